package app.feed.web;

import app.news.base.ui.activity.BaseActivity;
import app.news.impl.ui.binding.NewsPageBinding;
import app.text.args.map.ArgMap;
import app.crypto.codec.XorBase64Decoder;
import core.lang.intrinsics.Preconditions;
import lib.lifecycle.Observer;

import app.news.detail.NewsDetailActivity;

public final class ShowOnTrueObserver implements Observer {
    public final NewsDetailActivity host;

    public ShowOnTrueObserver(NewsDetailActivity newsDetailActivity) {
        this.host = newsDetailActivity;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.host;
        Boolean bool = (Boolean) obj;
        NewsDetailActivity.Companion companion = NewsDetailActivity.launcher;
        Preconditions.checkNotNullParameter(baseActivity, XorBase64Decoder.decode(new byte[]{}, 42));
        if (ArgMap.test(new byte[]{-113, -5}, 230, bool)) {
            ((NewsPageBinding) baseActivity.getBinding()).emptyView.setVisibility(0);
        } else {
            ((NewsPageBinding) baseActivity.getBinding()).emptyView.setVisibility(8);
        }
    }
}
