/*
 * Feed task whose items are turned into view holders by a factory built from the constructor
 * arguments, with a lookup of news items by id.
 */
package app.feed.ad.holder;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import app.dp.sdk.core.feed.ad.AdRequest;
import app.dp.sdk.core.feed.model.NewsItemModel;
import app.dp.sdk.core.feed.task.FeedTask;

public class
AdLoadTask extends FeedTask {

    public interface Listener {
    }

    public AdLoadTask(Listener listener, AdRequest cache, DPWidgetNewsParams params, String sceneKey) {
        super(new NewsItemFactory(sceneKey, params, listener, cache));
    }

    /**
     * Linear scan of the inherited items; non-news entries are skipped, and null is returned when
     * the list is null or no id matches.
     */
    public final NewsItemModel findItemById(long id) {
        if (items != null) {
            for (Object object : items) {
                if (object instanceof NewsItemModel) {
                    NewsItemModel model = (NewsItemModel) object;
                    if (model.id == id) {
                        return model;
                    }
                }
            }
        }
        return null;
    }

}
