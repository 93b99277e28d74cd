/*
 * Wraps a RecyclerView in a SwipeRefreshLayout inside this frame. The caller's SimpleBaseAdapter
 * is hidden behind a HeaderAdapter, which puts the inner adapter's header views before its rows.
 * The header views come from headerHolder and the rows from the inner adapter, with positions
 * shifted by the header count.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.listener.Marker;

/** A list with pull-to-refresh ([refreshLayout] around a RecyclerView); it shows its adapter's header views first. */
public class RefreshRecyclerView extends FrameLayout {
    /**
     * Public so callers can drive the refresh gesture and its spinner directly.
     */
    public final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    /**
     * Kept so getAdapter returns the caller's adapter rather than the HeaderAdapter the
     * RecyclerView actually holds.
     */
    private SimpleBaseAdapter<?> adapter;
    private Marker<?> itemClickListener;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The RecyclerView fills the SwipeRefreshLayout, which in turn fills this frame.
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public SimpleBaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SimpleBaseAdapter<?> adapter) {
        this.adapter = adapter;
        // The caller's adapter is never set on the RecyclerView itself; only the wrapper is.
        recyclerView.setAdapter(new HeaderAdapter(adapter));
    }

    public void setOnItemClickListener(Marker<?> listener) {
        itemClickListener = listener;
    }

    /** A row was clicked; the listener (a [Marker]) declares no callback in the commit, so the click stops here. */
    void onItemClick(Object item, int position) {
    }

    /** The list's adapter: the header views, then the rows of the wrapped adapter. */
    static final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final SimpleBaseAdapter<?> inner;

        HeaderAdapter(SimpleBaseAdapter<?> inner) {
            this.inner = inner;
            // Any change in the inner adapter, including addHeader's notifyDataSetChanged, becomes
            // a full refresh here. The inner adapter's positions do not count the headers, so its
            // ranges cannot be passed on unchanged.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // For example, 2 headers and 5 items give 7 rows.
            return inner.getHeaderCount() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            int headers = inner.getHeaderCount();
            // SparseArray's keyAt walks keys in ascending order, so headers appear sorted by view
            // type. Each row's type comes from the inner adapter at its shifted position. A row
            // type equal to a header key would be built as that header.
            return position < headers ? inner.headerHolder.headers.keyAt(position) : inner.getItemViewType(position - headers);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View header = inner.headerHolder.headers.get(viewType);
            // The stored header View itself goes into a plain holder, so each header type yields
            // one view.
            if (header != null) return new RecyclerView.ViewHolder(header) {};
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int headers = inner.getHeaderCount();
            // Headers need no binding. With 2 headers, position 3 binds inner item 1. The raw cast
            // gets past the wildcard type.
            if (position >= headers) ((RecyclerView.Adapter) inner).onBindViewHolder(holder, position - headers);
        }
    }
}
