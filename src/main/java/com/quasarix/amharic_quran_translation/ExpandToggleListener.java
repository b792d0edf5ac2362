/*
 * Toggles a bookmark row's extra layout between shown and hidden and swaps the arrow to match: up
 * when shown, down when hidden.
 */
package com.quasarix.amharic_quran_translation;

import android.view.View;

public final class ExpandToggleListener implements View.OnClickListener {
    public final BookmarkAdapter.BookmarkViewHolder holder;

    public ExpandToggleListener(BookmarkAdapter.BookmarkViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and gets
        // expanded.
        if (holder.expandLayout.getVisibility() == View.VISIBLE) {
            holder.expandLayout.setVisibility(View.GONE);
            holder.expandButton.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.down));
        } else {
            holder.expandLayout.setVisibility(View.VISIBLE);
            holder.expandButton.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.up));
        }
    }
}
