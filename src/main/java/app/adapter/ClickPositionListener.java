/*
 * Row click handler that passes its stored position, and the user list adapter's node at that
 * position, to the adapter's listener; the node is looked up at click time, not when the handler
 * is built.
 */
package app.adapter;

import android.view.View;

public final class ClickPositionListener implements View.OnClickListener {
    public final UserListAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.owner.listener.onUserClick(this.position, this.owner.nodes.get(this.position));
    }

    public ClickPositionListener(UserListAdapter userListAdapter, int i) {
        this.owner = userListAdapter;
        this.position = i;
    }
}
