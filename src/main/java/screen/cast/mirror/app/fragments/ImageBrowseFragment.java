/*
 * Builds a three-column grid over dataList, fills it once from onCreateView through loadStatuses,
 * and hands the pull-to-refresh gesture to a StatusRefreshListener holding this fragment. Which
 * files count is decided only by isOfKind, so a subclass that overrides it, like
 * VideoBrowseFragment, reuses the whole flow for another kind of file.
 */
package screen.cast.mirror.app.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.WhatsappStatusAdapter;
import app.media.browse.StatusRefreshListener;
import app.media.browse.NewestFirstComparator;
import fast.secure.light.screenmirroring.PhoneCastModels.WhatsappStatusModel;
import fast.secure.light.screenmirroring.R;
import mirror.app.phone.cast.databinding.PhoneCastFragmentWhatsappImageBindingImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Status tab: the images of WhatsApp's status folder, newest first, in a grid; pull to reload.
 */
public class ImageBrowseFragment extends Fragment {

    public PhoneCastFragmentWhatsappImageBindingImpl binding;
    public ArrayList<WhatsappStatusModel> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        binding = DataBindingUtil.inflate(inflater, R.layout.phone_cast_fragment_whatsapp_image, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.swipeRefresh.setOnRefreshListener(new StatusRefreshListener(this));
        loadStatuses();
        return binding.getRoot();
    }

    /** Adds the status folder's files of this tab's kind to dataList and shows them. */
    public void loadStatuses() {
        // This is the folder directly under external storage, not the Android/media one that
        // PhoneCastActivityWhatsapp11 lists; when it is missing, listFiles returns null and only
        // an adapter over the current dataList is set.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses").listFiles();
        if (files != null) {
            Arrays.sort(files, NewestFirstComparator.INSTANCE);
            for (File file : files) {
                if (isOfKind(file.getName())) {
                    // Entries are appended to whatever dataList already holds; this method never
                    // clears it.
                    dataList.add(new WhatsappStatusModel(Uri.fromFile(file), file.getPath()));
                }
            }
        }
        binding.recyclerView.setAdapter(new WhatsappStatusAdapter(getActivity(), dataList));
    }

    public boolean isOfKind(String name) {
        // The match is case-sensitive, so a name ending in ".JPG" is left out.
        return name.endsWith(".jpg") || name.endsWith(".png");
    }
}
