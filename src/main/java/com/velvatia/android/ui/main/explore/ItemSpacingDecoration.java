/*
 * Adds even gutters around the items of a two-column grid. Outer edges get the full spacing, and
 * each side of the middle gap gets half, so the gap also totals the full spacing.
 */
package com.velvatia.android.ui.main.explore;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Adapter positions 0 and 1 form the first row and get top spacing. Later rows rely on the
        // bottom spacing of the row above.
        if (parent.getChildAdapterPosition(view) < 2) {
            outRect.top = spacing;
        }

        // Column choice follows position parity. With spacing 16, position 0 gets left 16 and
        // right 8, and position 1 gets left 8 and right 16, making a middle gap of 16. A view
        // without a position (-1) gets top spacing and the odd-position offsets, since -1 % 2 is
        // -1 in Java.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = spacing;
            outRect.right = spacing/2;
        } else {
            outRect.left = spacing/2;
            outRect.right = spacing;
        }

        // Bottom spacing on every item also provides the gap between rows.
        outRect.bottom = spacing;
    }
}
