package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter of the pull-to-refresh list: its [items]; the list shows the header views of [headerHolder] first. */
public abstract class SimpleBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<T> items = new ArrayList<>();
    public final HeaderHolder headerHolder = new HeaderHolder();

    public SimpleBaseAdapter(Context context) {
        this.context = context;
    }

    /** The header views by view type, in the order they were added. */
    public class HeaderHolder {
        public final SparseArray<View> headers = new SparseArray<>();

        public void addHeader(int viewType, View view) {
            headers.put(viewType, view);
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return headerHolder.headers.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(items.get(position), position);
        }
    }
}
