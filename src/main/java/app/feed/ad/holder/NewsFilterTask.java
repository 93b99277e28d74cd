/*
 * Hands a list of news ids to the host's onDPNewsFilter callback and removes each matching news
 * item from the owner's adapter, reporting one event per removed item. The callback is invoked
 * inside run(), while list changes and reports are posted through owner.mainHandler.
 */
package app.feed.ad.holder;

import java.util.List;

import app.feed.sdk.impl.core.model.NewsItemModel;
import app.feed.sdk.impl.core.report.ReportEvent;
import app.feed.sdk.impl.core.thread.WorkTask;

public class NewsFilterTask extends WorkTask {

    public final AdCallbackHolder owner;
    public final List newsIds;

    public NewsFilterTask(AdCallbackHolder owner, List newsIds) {
        this.owner = owner;
        this.newsIds = newsIds;
    }

    @Override
    public void run() {
        final List filtered = owner.newsParams.mListener.onDPNewsFilter(newsIds);
        // A null or empty result means nothing to remove, so nothing is posted.
        if (filtered == null || filtered.isEmpty()) {
            return;
        }
        owner.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdCallbackHolder owner = NewsFilterTask.this.owner;
                List<Object> items = owner.adapter.dataList;
                // Each returned id is cast to Long and compared with groupId, and entries that are
                // not NewsItemModel are skipped. The inner loop breaks after the first match, so
                // at most one item is removed per id.
                for (Object id : filtered) {
                    for (Object obj : items) {
                        if (obj instanceof NewsItemModel) {
                            NewsItemModel item = (NewsItemModel) obj;
                            if (item.groupId == ((Long) id).longValue()) {
                                owner.adapter.removeItem(obj);
                                ReportLogger logger = owner.reporter;
                                long groupId = item.groupId;
                                String scene = owner.newsParams.mScene;
                                // The event carries the reporter's category and common params, the
                                // scene from newsParams, and the removed item's group_id.
                                ReportEvent event = new ReportEvent(logger.category, "feed_load", scene, logger.commonParams);
                                event.putString("category_name", logger.category);
                                event.putLong("group_id", groupId);
                                event.send();
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
}
