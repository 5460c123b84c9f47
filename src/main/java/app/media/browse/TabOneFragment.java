/*
 * Shows a page of four tappable views and forwards each tap, with the tapped view, to a
 * TabOneClickListener that can tell the views apart by id. The listener comes from the
 * constructor. When the system re-creates the fragment through the empty constructor, it comes
 * instead from the host activity in onViewCreated. Each handler reads the field at click time, so
 * a listener set after onCreateView still receives the taps.
 */
package app.media.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import fast.secure.light.screenmirroring.R;

public class TabOneFragment extends Fragment {

    /**
     * Stays null if the host activity doesn't implement the interface, and taps are then ignored.
     */
    public TabOneClickListener listener;

    /** Used when the system re-creates the fragment from saved state. */
    public TabOneFragment() {
    }

    public TabOneFragment(TabOneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                  Bundle bundle) {
        View inflate =
                layoutInflater.inflate(R.layout.phone_cast_fragment1, viewGroup, false);



        // The four handlers are identical: book_1, book_2, book_5 and book_4 all reach the
        // listener the same way.
        inflate.findViewById(R.id.book_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTabClicked(view);
                }
            }
        });

        inflate.findViewById(R.id.book_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTabClicked(view);
                }
            }
        });

        inflate.findViewById(R.id.book_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTabClicked(view);
                }
            }
        });

        inflate.findViewById(R.id.book_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTabClicked(view);
                }
            }
        });

        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Re-created from saved state, the fragment takes its host activity as the listener.
        if (listener == null && getActivity() instanceof TabOneClickListener) {
            listener = (TabOneClickListener) getActivity();
        }
    }

    /**
     * Receives the tapped view itself rather than an index, so the receiver checks its id.
     */
    public interface TabOneClickListener {
        void onTabClicked(View v);
    }


}
