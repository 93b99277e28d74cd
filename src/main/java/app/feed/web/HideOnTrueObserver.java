package app.feed.web;

import app.news.base.ui.activity.BaseActivity;
import app.news.impl.ui.binding.NewsPageBinding;
import app.text.args.map.ArgMap;
import core.lang.intrinsics.Preconditions;
import lib.lifecycle.Observer;
import lib.strings.StringDecoder;

import app.news.detail.NewsDetailActivity;

public final class HideOnTrueObserver implements Observer {
    public final NewsDetailActivity host;

    public HideOnTrueObserver(NewsDetailActivity newsDetailActivity) {
        this.host = newsDetailActivity;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.host;
        Boolean bool = (Boolean) obj;
        NewsDetailActivity.Companion companion = NewsDetailActivity.launcher;
        Preconditions.checkNotNullParameter(baseActivity, StringDecoder.decode(new byte[]{}, 243));
        if (ArgMap.test(new byte[]{-116, -8}, 229, bool)) {
            ((NewsPageBinding) baseActivity.getBinding()).progressBar.containerBinding.setVisibility(8);
        } else {
            ((NewsPageBinding) baseActivity.getBinding()).progressBar.containerBinding.setVisibility(0);
        }
    }
}
