/*
 * Forwards a row click to the RefreshRecyclerView that holds the row.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/** A row's click: hands the row's item and position to the list's item click listener. */
public class ItemClickListener implements View.OnClickListener {
    private final BaseViewHolder holder;
    private final Object item;

    public ItemClickListener(BaseViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The row can sit inside nested views, so this walks up the parents until it meets a
        // RefreshRecyclerView.
        ViewParent parent = holder.itemView.getParent();
        while (parent != null && !(parent instanceof RefreshRecyclerView)) {
            parent = parent.getParent();
        }
        // If the row is not under a RefreshRecyclerView, for instance once detached, the click is
        // dropped.
        if (parent != null) {
            ((RefreshRecyclerView) parent).onItemClick(item, holder.getBindingAdapterPosition());
        }
    }
}
