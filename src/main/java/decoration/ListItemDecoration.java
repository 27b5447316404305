/*
 * Sets the gap for each row when RecyclerView asks for that child's offsets.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the prescription list: 12dp above every row and below the last one.
 */
public final class ListItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 12dp rounded to whole pixels: density 2.75 gives 33px, and density 1.5 gives 18px.
        int space = Math.round(12 * view.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        outRect.top = space;
        // NO_POSITION is -1, so this guard stops a view with no adapter position from matching an
        // empty list's last index, 0 - 1.
        if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
