package app.news.single;

import java.util.List;

import app.crypto.codec.XorBase64Decoder;
import ad.render.container.AdDispatcher;
import app.nav.fragment.ScreenTag;
import app.media.session.LifecycleCallbacks;
import app.media.session.MediaEntry;
import app.main.base.common.log.Logger;
import app.ad.functional.Result2;
import app.main.feature.news.databinding.ListViewHolder;
import app.news.model.CacheKey;
import app.ads.cpu.BinderUtilsKt;
import lib.lifecycle.LiveDataObserver;
import lib.strings.StringDecoder;
import runtime.jvm.checks.Preconditions;

public final class DataObserver implements LiveDataObserver {
    public final NewsSingleFragment owner;

    public DataObserver(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.owner;
        Result2 result2 = (Result2) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Preconditions.checkParameterNotNull(newsSingleFragment, StringDecoder.decode(new byte[]{}, 132));
        Preconditions.checkExpressionNotNull(result2, StringDecoder.decode(new byte[]{}, 190));
        ((ListViewHolder) newsSingleFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (result2.isSuccess()) {
            List list = (List) result2.value;
            if (list != null && !list.isEmpty()) {
                BinderUtilsKt binderUtilsKt = BinderUtilsKt.INSTANCE;
                List<MediaEntry> sorted = BinderUtilsKt.moveTypeOneFirst(list);
                Logger.info$default(ScreenTag.instance, StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 78), null, 4, null);
                if (((ListViewHolder) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((ListViewHolder) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getAdapter());
                }
                // Release the ad sources held by the current items before they are replaced
                for (Object item : newsSingleFragment.getAdapter().items) {
                    if (item instanceof CacheKey) {
                        AdDispatcher source = ((CacheKey) item).source;
                        if (source == null) {
                            continue;
                        }
                        source.close();
                    }
                }
                newsSingleFragment.getAdapter().replaceData(((NewsSingleViewModel) newsSingleFragment.getViewModel()).mergeNews(true, sorted));
            } else if (newsSingleFragment.getAdapter().items.isEmpty()) {
                ((ListViewHolder) newsSingleFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            Logger.info$default(ScreenTag.instance, StringDecoder.decode(new byte[]{}, 168),
                    XorBase64Decoder.decode(new byte[]{}, 107)
                    + result2.code + StringDecoder.decode(new byte[]{}, 52)
                    + result2.message, null, 4, null);
            if (newsSingleFragment.getAdapter().items.isEmpty()) {
                ((ListViewHolder) newsSingleFragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        LifecycleCallbacks callbacks = newsSingleFragment.getHistoryViewModel().callbacks;
        if (callbacks != null) {
            callbacks.onVisibilityChanged(result2.isSuccess());
        }
    }
}
