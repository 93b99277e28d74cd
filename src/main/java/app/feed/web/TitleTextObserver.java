package app.feed.web;

import app.news.base.ui.activity.BaseActivity;
import app.news.impl.ui.binding.NewsPageBinding;
import core.lang.intrinsics.Preconditions;
import lib.lifecycle.Observer;
import lib.strings.StringDecoder;

import app.news.detail.NewsDetailActivity;

public final class TitleTextObserver implements Observer {
    public final NewsDetailActivity host;

    public TitleTextObserver(NewsDetailActivity newsDetailActivity) {
        this.host = newsDetailActivity;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.host;
        String str = (String) obj;
        NewsDetailActivity.Companion companion = NewsDetailActivity.launcher;
        Preconditions.checkNotNullParameter(baseActivity, StringDecoder.decode(new byte[]{}, 122));
        if (str != null) {
            ((NewsPageBinding) baseActivity.getBinding()).titleView.setText(str);
        }
    }
}
