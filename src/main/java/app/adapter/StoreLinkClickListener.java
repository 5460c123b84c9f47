/*
 * Opens the store's app-details page for the tapped row, using the row item's title as the package
 * id in the link.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class StoreLinkClickListener implements View.OnClickListener {
    public final AppAdapter.AppViewHolder holder;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(holder);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The position is read at click time. For a detached row it is
            // RecyclerView.NO_POSITION (-1), so items.get throws and the catch only prints the
            // trace.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + holder.appAdapter.items.get(holder.getAdapterPosition()).title));
            holder.appAdapter.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StoreLinkClickListener(AppAdapter.AppViewHolder holder) {
        this.holder = holder;
    }
}
