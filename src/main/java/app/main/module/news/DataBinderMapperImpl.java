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

/** Data-binding mapper of the news module (generated code in the original build): its layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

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
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
