/*
 * Resolves the news module's layouts to hand-built binding classes. getDataBinder maps a layout id
 * to a binding constructed over an already inflated root view, and getLayoutId maps a root view's
 * layout tag back to a layout id, so DataBindingUtil.bind on a list row can find its binding.
 * Thirteen layouts resolve by id but only the five list-row layouts by tag, requests with several
 * root views resolve to nothing, and no BR ids are named.
 */
package app.main.module.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.hot.ui.binding.NewsItemNewsImage3Binding;
import app.feature.hot.ui.databinding.ActivityHotInputBinding;
import app.feature.hot.ui.databinding.FragmentHotNewsBinding;
import app.feature.hot.ui.databinding.NewsImageBinding;
import app.feature.hot.ui.databinding.NewsItemBinding;
import app.feature.hot.ui.databinding.NewsItemNewsAdBinding;
import app.feature.hot.ui.databinding.NewsItemNewsVideoBinding;
import app.main.module.news.databinding.ActivityNewsDetailBinding;
import app.databinding.NewsFragmentNewsSingleBinding;
import app.news.databinding.NewsFragmentNewsMultiBindingImpl;
import app.module.news.cpu.databinding.NewsFragmentContainerBinding;
import reader.news.client.main.databinding.FragmentNewsTabsBinding;
import app.content.module.feed.databinding.NewsTextHolder;

/** Data-binding mapper of the news module (generated code in the original build): its layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Tests the layout ids one by one and returns at the first match, so each id yields one
     * binding type; the component argument is passed to none of the bindings.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.news_activity_nd) {
            return new ActivityNewsDetailBinding(view);
        }
        if (layoutId == R.layout.news_activity_hot_input) {
            return new ActivityHotInputBinding(view);
        }
        if (layoutId == R.layout.news_fragment_hot_news) {
            return new FragmentHotNewsBinding(view);
        }
        if (layoutId == R.layout.news_item_news) {
            return new NewsItemBinding(view);
        }
        if (layoutId == R.layout.news_item_news_image) {
            return new NewsImageBinding(view);
        }
        if (layoutId == R.layout.news_item_news_video) {
            return new NewsItemNewsVideoBinding(view);
        }
        if (layoutId == R.layout.news_item_news_ad) {
            return new NewsItemNewsAdBinding(view);
        }
        if (layoutId == R.layout.news_item_news_image3) {
            return new NewsItemNewsImage3Binding(view);
        }
        if (layoutId == R.layout.news_fragment_news_multi) {
            return new NewsFragmentNewsMultiBindingImpl(view);
        }
        if (layoutId == R.layout.news_fragment_news_single) {
            return new NewsFragmentNewsSingleBinding(view);
        }
        if (layoutId == R.layout.news_fragment_container) {
            return new NewsFragmentContainerBinding(view);
        }
        if (layoutId == R.layout.news_fragment_tt) {
            return new FragmentNewsTabsBinding(view);
        }
        if (layoutId == R.layout.dazibao__layout_searching) {
            return new NewsTextHolder(view);
        }
        // An id not listed here, such as a layout of another module, gives null rather than an
        // exception.
        return null;
    }

    /**
     * Layouts with several root views are not mapped, so every such request gets null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // the list rows are bound after inflating (DataBindingUtil.bind): their root tag names the layout
        if ("layout/news_item_news_0".equals(tag)) return R.layout.news_item_news;
        // For example the tag layout/news_item_news_video_0 returns R.layout.news_item_news_video,
        // which getDataBinder then turns into a NewsItemNewsVideoBinding.
        if ("layout/news_item_news_image_0".equals(tag)) return R.layout.news_item_news_image;
        if ("layout/news_item_news_video_0".equals(tag)) return R.layout.news_item_news_video;
        if ("layout/news_item_news_ad_0".equals(tag)) return R.layout.news_item_news_ad;
        if ("layout/news_item_news_image3_0".equals(tag)) return R.layout.news_item_news_image3;
        // A tag of any other layout, including the eight that map only by id, gives 0, the value
        // that means no known layout.
        return 0;
    }

    /**
     * No binding variables are named, so there is no id-to-name lookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
