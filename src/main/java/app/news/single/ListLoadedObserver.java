package app.news.single;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.crypto.codec.XorBase64Decoder;
import app.nav.fragment.ScreenTag;
import app.main.base.common.log.Logger;
import app.ad.functional.Result2;
import app.main.feature.news.databinding.ListViewHolder;
import lib.lifecycle.LiveDataObserver;
import lib.strings.StringDecoder;
import runtime.jvm.checks.Preconditions;

public final class ListLoadedObserver implements LiveDataObserver {
    public final NewsSingleFragment owner;

    public ListLoadedObserver(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.owner;
        Result2 result2 = (Result2) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Preconditions.checkParameterNotNull(newsSingleFragment, XorBase64Decoder.decode(new byte[]{}, 240));
        List list = (List) result2.value;
        Logger.info$default(ScreenTag.instance, StringDecoder.decode(new byte[]{}, 181), XorBase64Decoder.decode(new byte[]{}, 43), null, 4, null);
        if (list == null || list.isEmpty()) {
            ((ListViewHolder) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((ListViewHolder) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            newsSingleFragment.getAdapter().appendData(((NewsSingleViewModel) newsSingleFragment.getViewModel()).mergeNews(false, list));
        }
    }
}
