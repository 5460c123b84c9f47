/*
 * Lists the folders that hold device videos. The platform LoaderManager runs a MediaStore query
 * for external videos, and onLoadFinished groups the returned file paths by parent directory into
 * VideoFolder entries that count their videos. FolderAdapter then receives a row list with null
 * entries mixed in. onViewCreated must run first, since it sets the fields the callbacks use;
 * onResume starts the load when folders is empty or PhoneCastActivityFolderVideos.exitedEmpty is
 * set.
 */
package app.media.browse;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFolderVideos;
import fast.secure.light.screenmirroring.R;

import app.adapter.FolderAdapter;
import app.media.model.VideoFolder;

import java.io.File;
import java.util.ArrayList;

public class FolderFragment extends Fragment implements LoaderManager.LoaderCallbacks {
    public Context context;
    public boolean found;
    public RecyclerView folderList;
    public FolderAdapter adapter;
    public ArrayList<VideoFolder> folders = new ArrayList<>();
    public ArrayList<VideoFolder> rows = new ArrayList<>();
    public Activity activity;

    @Override
    public void onResume() {
        super.onResume();
        if (PhoneCastActivityFolderVideos.exitedEmpty || folders.size() <= 0) {
            // Loader id 2 sits on the activity's LoaderManager, which VideoListFragment also uses
            // with id 1, so the ids must differ. initLoader reuses an existing loader with this id
            // instead of querying again.
            this.activity.getLoaderManager().initLoader(2, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri allvideossuri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // DATA gives each file's path, from which the folder is derived. Sorting by DATE_TAKEN
        // descending means the first row met for a folder is its most recently taken video.
        String[] video_projection = {
                MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA,
                MediaStore.Video.VideoColumns.DATE_ADDED
        };
        return new CursorLoader(context, allvideossuri, video_projection, null, null,
                MediaStore.Video.Media.DATE_TAKEN + " DESC");
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        folders = new ArrayList<>();
        found = false;
        if (loader != null) {
            if (cursor.getCount() != 0) {
                folders = new ArrayList<>();
                cursor.moveToFirst();
                VideoFolder videoFolder;

                try {

                    cursor.moveToFirst();
                    do {
                        try {
                            int index = 0;
                            // A null DATA value or a path with no parent throws inside this inner
                            // try, so only that row is skipped and grouping goes on.
                            File path = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA)));//its the file path
                            File pathAsFolder = null;
                            pathAsFolder = path.getParentFile();//the parent file path is folder path
                            // This is a linear search by absolute path. found is set on every
                            // pass, so after the loop it is true only if the break fired, and
                            // index then points at the match. With folders empty the loop doesn't
                            // run, and found is still false from the reset above.
                            for (int i = 0; i < folders.size(); i++) {
                                if (folders.get(i).path.equals(pathAsFolder.getAbsolutePath())) {
                                    found = true;
                                    index = i;
                                    break;
                                } else {
                                    found = false;
                                }
                            }
                            if (found) {
                                folders.get(index).size = folders.get(index).size + 1;
                            } else {
                                // The first video of a new folder starts its count at 1 and stores
                                // the folder's lastModified as text, which is 0 if the directory
                                // is gone. E.g. a.mp4 and b.mp4 in Camera plus c.mp4 in Movies
                                // give Camera 2 and Movies 1.
                                videoFolder = new VideoFolder(
                                        pathAsFolder.getAbsolutePath(),
                                        pathAsFolder.getName(),
                                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA)),
                                        1,
                                        false,
                                        String.valueOf(pathAsFolder.lastModified())
                                );
                                folders.add(videoFolder);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } while (cursor.moveToNext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            rows = new ArrayList<>();
            rows.clear();
            int c = 0;
            while (c < folders.size()) {
                // A null goes before folder 4, 8 and so on. Nine folders become f0..f3, null,
                // f4..f7, null, f8, which is eleven rows.
                if (c != 0 && c % 4 == 0) {
                    rows.add(null);
                }
                rows.add(folders.get(c));
                c++;
            }
            // Fewer than four folders get one trailing null instead: two give f0, f1, null, and
            // none gives a single null. Exactly four get no null at all.
            if (folders.size() < 4) {
                rows.add(null);
            }
            if (rows == null || rows.size() == 0) {
                return;
            }
            folderList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter = new FolderAdapter(getActivity(), rows);
            folderList.setAdapter(adapter);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        Uri allvideossuri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] video_projection = {
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED
        };
        CursorLoader cursorLoader = new CursorLoader(context, allvideossuri, video_projection, null,
                null, MediaStore.Video.Media.DATE_ADDED);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.phone_cast_frag_folder_list, viewGroup, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // onCreateLoader reads context and onResume reads activity. Both are assigned only here.
        this.context = getContext();
        this.activity = getActivity();
        this.folderList = (RecyclerView) view.findViewById(R.id.rvFolder);
        // An empty list makes onResume's size check trigger a load.
        this.folders = new ArrayList<>();
    }
}
