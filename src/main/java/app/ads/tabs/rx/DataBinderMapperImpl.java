/*
 * Resolves a layout id to the binding class that wraps its inflated view. Only the two feed list
 * layouts are known, and every other id falls through to null.
 */
package app.ads.tabs.rx;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.tabs.rx.databinding.NfIncNewsFeedListBinding;
import app.ads.tabs.rx.databinding.PhraseWrongTipsBinding;

/** Data-binding mapper of the news feed module (generated code in the original build): its layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The channel tabs page is bound as PhraseWrongTipsBinding, whose tab strip and pager
        // TabsLoadObserver wires together.
        if (layoutId == R.layout.nf__layout_tab_news_feed_list) {
            return new PhraseWrongTipsBinding(view);
        }
        if (layoutId == R.layout.nf__inc_news_feed_list) {
            return new NfIncNewsFeedListBinding(view);
        }
        return null;
    }

    /**
     * Multi-root layouts are never mapped here, so every id gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Every tag resolves to 0, so no layout is found from a view's tag.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
