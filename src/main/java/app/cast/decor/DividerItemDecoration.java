/*
 * RecyclerView decoration that draws a drawable as a horizontal line above items. getItemOffsets
 * reserves the drawable's intrinsic height above every item after the first. onDraw paints the
 * drawable into the space just above each visible child. A null drawable turns off both the
 * offsets and the drawing.
 */
package app.cast.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Leave room for the divider above every item except the first
        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        // A missing holder maps to -1, so it is treated like position 0 and gets no offset.
        if ((vh != null ? vh.getLayoutPosition() : -1) < 1) {
            return;
        }
        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        int width = parent.getWidth();
        for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
            View view = parent.getChildAt(childViewIndex);
            int left = parent.getPaddingLeft() + view.getPaddingLeft();
            // Subtracting the top margin puts the divider above the margin rather than inside it.
            // For example, a child with top 100, topMargin 4 and intrinsic height 2 gets bounds
            // from y 94 to 96.
            int top = view.getTop() - ((RecyclerView.LayoutParams)view.getLayoutParams()).topMargin;
            // The right edge is the full parent width, so right padding is not honoured. The first
            // child also gets a divider drawn above it, even though getItemOffsets left it no
            // space.
            divider.setBounds(left, top - divider.getIntrinsicHeight(), width, top);
            divider.draw(c);
        }
    }
}
