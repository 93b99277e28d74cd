package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.view.View;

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
        View parent = (View) holder.itemView.getParent();
        if (parent != null && parent.getParent() instanceof RefreshRecyclerView) {
            ((RefreshRecyclerView) parent.getParent()).onItemClick(item, holder.getBindingAdapterPosition());
        }
    }
}
