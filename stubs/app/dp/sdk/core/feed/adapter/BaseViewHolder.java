/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.adapter;

/** One list item's row: its layout, its bind to a row view, its click. */
public abstract class BaseViewHolder<T> {
    public T baseItem;

    public BaseViewHolder(T item) {
        baseItem = item;
    }

    public abstract int getLayoutId();

    public void bindData(ItemViewWrapper holder) {
        bindView(holder);
    }

    public void bindView(app.feed.sdk.impl.core.adapter.ItemViewWrapper holder) {
    }

    public void unbind(ItemViewWrapper holder) {
    }

    public void onItemClick(app.feed.sdk.impl.core.adapter.ItemViewWrapper holder, int position) {
    }
}
