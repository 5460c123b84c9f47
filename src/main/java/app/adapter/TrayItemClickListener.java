/*
 * Row click handler that calls the tray adapter's StoryListener with its stored position and the
 * tray found at that position when clicked.
 */
package app.adapter;

import android.view.View;

public class TrayItemClickListener implements View.OnClickListener {
    public final TrayAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        this.adapter.listener.onStoryClick(this.position, this.adapter.trays.get(this.position));
    }

    public TrayItemClickListener(TrayAdapter trayAdapter, int i) {
        this.adapter = trayAdapter;
        this.position = i;
    }
}
