package app.feature.hot.ui.input.listeners;

import java.util.List;

import app.crypto.codec.XorBase64Decoder;
import ad.render.container.AdDispatcher;
import app.nav.fragment.ScreenTag;
import app.media.session.LifecycleCallbacks;
import app.media.session.MediaEntry;
import app.feature.common.news.log.Logger;
import app.ad.functional.Result2;
import app.feature.hot.ui.databinding.FragmentHotNewsBinding;
import app.news.model.CacheKey;
import app.ads.cpu.BinderUtilsKt;

import runtime.jvm.internal.Preconditions;

import support.StringDecoder;

import support.lifecycle.LiveDataObserver;

public final class HotDataObserver implements LiveDataObserver {
    public final HotNewsFragment owner;

    public HotDataObserver(HotNewsFragment hotNewsFragment) {
        this.owner = hotNewsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.owner;
        Result2 result2 = (Result2) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        Preconditions.checkNotNullParameter(hotNewsFragment, XorBase64Decoder.decode(new byte[]{}, 86));
        Preconditions.checkNotNull(result2, StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 11));
        ((FragmentHotNewsBinding) hotNewsFragment.getBinding()).swipeRefresh.setRefreshing(false);
        if (result2.isZero()) {
            List list = (List) result2.value;
            // Only a non-empty result replaces the shown items.
            if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
                BinderUtilsKt binderUtilsKt = BinderUtilsKt.INSTANCE;
                List<MediaEntry> moveTypeOneFirst = BinderUtilsKt.moveTypeOneFirst(list);
                Logger.info$default(ScreenTag.instance, XorBase64Decoder.decode(new byte[]{}, 136), StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 149), null, 4, null);
                if (((FragmentHotNewsBinding) hotNewsFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((FragmentHotNewsBinding) hotNewsFragment.getBinding()).recyclerView.setAdapter(hotNewsFragment.getViewModel2());
                }
                // Release the sources held by the items about to be replaced.
                for (Object next : hotNewsFragment.getViewModel2().items) {
                    if (next instanceof CacheKey) {
                        AdDispatcher adDispatcher = ((CacheKey) next).source;
                        if (adDispatcher == null) {
                        } else {
                            adDispatcher.close();
                        }
                    }
                }
                hotNewsFragment.getViewModel2().setItems(((HotNewsViewModel) hotNewsFragment.getViewModel()).buildItems(true, moveTypeOneFirst));
            } else if (hotNewsFragment.getViewModel2().items.isEmpty()) {
                ((FragmentHotNewsBinding) hotNewsFragment.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        } else {
            Logger.info$default(ScreenTag.instance, XorBase64Decoder.decode(new byte[]{}, 140), StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 157) + result2.code + XorBase64Decoder.decode(new byte[]{}, 131) + result2.message, null, 4, null);
            if (hotNewsFragment.getViewModel2().items.isEmpty()) {
                ((FragmentHotNewsBinding) hotNewsFragment.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        }
        LifecycleCallbacks lifecycleCallbacks = ((HotNewsViewModel) hotNewsFragment.getViewModel()).loader;
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onVisibilityChanged(result2.isZero());
        }
    }
}
