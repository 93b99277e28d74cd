/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.dp.sdk.core.feed.adapter.BaseViewHolder;
import app.dp.sdk.core.feed.adapter.ItemViewProvider;
import app.dp.sdk.core.feed.adapter.ItemViewWrapper;

/** The news list's adapter: each item gets its row from the provider (kept while the item is listed). */
public class FeedTask extends RecyclerView.Adapter<ItemViewWrapper> {
    public final List<Object> items = new ArrayList<>();
    /** The same list under the SDK's other name. */
    public final List<Object> dataList = items;
    private final ItemViewProvider provider;
    private final Map<Object, BaseViewHolder<?>> rows = new IdentityHashMap<>();

    public FeedTask(ItemViewProvider provider) {
        this.provider = provider;
    }

    public BaseViewHolder<?> rowAt(int position) {
        Object item = items.get(position);
        BaseViewHolder<?> row = rows.get(item);
        if (row == null && !rows.containsKey(item)) {
            row = provider.create(item);
            rows.put(item, row);
        }
        return row;
    }

    public void removeItem(Object item) {
        int index = items.indexOf(item);
        if (index < 0) return;
        items.remove(index);
        rows.remove(item);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The row's layout id (0 for an item without a row). */
    @Override
    public int getItemViewType(int position) {
        BaseViewHolder<?> row = rowAt(position);
        return row == null ? 0 : row.getLayoutId();
    }

    @Override
    public ItemViewWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == 0 ? new View(parent.getContext())
                : LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ItemViewWrapper(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewWrapper holder, int position) {
        final BaseViewHolder<?> row = rowAt(position);
        if (row == null) return;
        row.bindData(holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                row.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }
}
