/*
 * Shows a second page of four tappable views and passes each tap on to a TabTwoClickListener,
 * together with the view that was tapped. The listener is set by the constructor. When the
 * fragment is rebuilt through the empty constructor, the host activity becomes the listener in
 * onViewCreated. Handlers look up the field only when a tap happens, so a listener assigned after
 * the views are inflated still gets every tap.
 */
package app.media.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import fast.secure.light.screenmirroring.R;

public class TabTwoFragment extends Fragment {

    /**
     * Left null when the host activity isn't a TabTwoClickListener; taps are then dropped.
     */
    public TabTwoClickListener listener;
    /** Used when the system re-creates the fragment from saved state. */
    public TabTwoFragment() {
    }

    public TabTwoFragment(TabTwoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                  Bundle bundle) {
        View inflate =
                layoutInflater.inflate(R.layout.phone_cast_fragment2, viewGroup, false);

        // All four handlers share one body: book_3, book_6, book_7 and book_8 each hand their view
        // to the listener.
        inflate.findViewById(R.id.book_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTabClicked(view);
                }
            }
        });

        inflate.findViewById(R.id.book_6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTabClicked(view);
                }
            }
        });

        inflate.findViewById(R.id.book_7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTabClicked(view);
                }
            }
        });

        inflate.findViewById(R.id.book_8).setOnClickListener(new View.OnClickListener() {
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
        if (listener == null && getActivity() instanceof TabTwoClickListener) {
            listener = (TabTwoClickListener) getActivity();
        }
    }

    /**
     * The argument is the tapped view, whose id tells which of the four was pressed.
     */
    public interface TabTwoClickListener {
        void onTabClicked(View v);
    }

}
