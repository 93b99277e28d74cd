/*
 * Opens the news detail screen when a news item view is clicked, then calls onBind on the item's
 * LifecycleCallbacks if one is present. The launcher gets the item's label and source (null
 * becomes an empty string), the constant 1 and an ItemAcceptListener over the same binder.
 */
package app.news.data.impl;

import android.view.View;

import app.media.session.LifecycleCallbacks;
import app.news.data.impl.News360Impl.ItemClickBinder;
import app.news.detail.NewsDetailActivity;

public final class ItemClickListener implements View.OnClickListener {

	/**
	 * 参数
	 */
	public final ItemClickBinder holder;

	/**
	 * 构造
	 *
	 * @param holder [ItemClickBinder]
	 */
	public ItemClickListener(ItemClickBinder holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		ItemClickBinder binder = this.holder;
		// Kotlin's parameter check throws if the holder is null, before any screen is started.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder,
			oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 96));
		NewsDetailActivity.NewsDetailLauncher.startActivity(binder.context,
			binder.news.label == null ? "" : binder.news.label,
			binder.news.source == null ? "" : binder.news.source,
			1, new ItemAcceptListener(binder));
		// 回调发送
		LifecycleCallbacks callbacks = binder.lazyPrefs.getValue();
		if (callbacks != null) {
			callbacks.onBind(binder.context, binder.news);
		}
	}
}
