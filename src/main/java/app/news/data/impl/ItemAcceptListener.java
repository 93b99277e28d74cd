/*
 * Handles the Boolean result tied to one clicked news item. It passes the value to
 * ScreenTag.instance.info, then calls onUnbind on the item's LifecycleCallbacks when one is
 * present. ItemClickListener builds it with the same binder that was clicked.
 */
package app.news.data.impl;

import app.crypto.codec.XorBase64Decoder;
import app.ad.functional.ValueConsumer;
import app.nav.fragment.ScreenTag;
import app.media.session.LifecycleCallbacks;
import app.news.data.impl.News360Impl.ItemClickBinder;

public final class ItemAcceptListener implements ValueConsumer {

	/**
	 * 内容
	 */
	public final ItemClickBinder item;

	/**
	 * 构造
	 *
	 * @param item [ItemClickBinder]
	 */
	public ItemAcceptListener(ItemClickBinder item) {
		this.item = item;
	}

	@Override
	public final void accept(Object val) {
		ItemClickBinder binder = this.item;
		// Any non-Boolean value throws ClassCastException here; a null passes and is appended
		// below as "null".
		Boolean param = (Boolean) val;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder,
			oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 247));
		ScreenTag.instance.info(
			XorBase64Decoder.decode(new byte[]{}, 46),
			XorBase64Decoder.decode(new byte[]{}, 32) + param, null);
		// 回调解绑
		LifecycleCallbacks callbacks = binder.lazyPrefs.getValue();
		if (callbacks != null) {
			callbacks.onUnbind(binder.context, binder.news);
		}
	}
}
