package app.feed.ad.holder;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.feed.sdk.impl.core.model.NewsItemModel;

/**
 * Owner of a DP news list: its adapter ({@link AdLoadTask}) and report settings; loads the category's news
 * (refresh), lets the host drop items ({@link NewsFilterTask}) and drops the rows the user or a failed ad dislikes.
 */
public class AdCallbackHolder implements NewsListCallback {

    /** A row's item is dropped (a failed ad of the row). */
    public interface ItemListener {
        void onDislike(View view, NewsItemModel item);
    }

    /** A row's dislike button was tapped. */
    public interface DislikeHandler {
        void onDislike(View view, NewsItemModel item);
    }

    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    public final DPWidgetNewsParams newsParams;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AdLoadTask adapter;
    public final ReportLogger reporter;
    public boolean loading;

    public AdCallbackHolder(DPWidgetNewsParams newsParams, String category) {
        this.newsParams = newsParams;
        this.adapter = new AdLoadTask(new RowListener(), null, newsParams, category);
        this.reporter = new ReportLogger(category);
    }

    /** Loads the category's news: the first page again, or the next one (more). */
    public void refresh(boolean more) {
        loading = true;
        DPSdk.loadNews(reporter.category, this);
    }

    @Override
    public void onDataLoaded(boolean more, List addList) {
        loading = false;
        if (!more) adapter.items.clear();
        adapter.items.addAll(addList);
        adapter.notifyDataSetChanged();
        List<Long> ids = new ArrayList<>();
        for (Object item : addList) {
            if (item instanceof NewsItemModel) ids.add(((NewsItemModel) item).groupId);
        }
        if (newsParams != null && newsParams.mListener != null && !ids.isEmpty()) worker.execute(new NewsFilterTask(this, ids));
        if (newsParams != null && newsParams.mListener != null) newsParams.mListener.onDPRefreshFinish();
    }

    @Override
    public void onError(int code, String msg) {
        loading = false;
        if (newsParams != null && newsParams.mListener != null) newsParams.mListener.onDPRefreshFinish();
    }

    /** What the rows report to: a dislike or a failed ad drops the item's row (posted: it may come while the list lays out). */
    public final class RowListener implements AdLoadTask.Listener, ItemListener, DislikeHandler {
        @Override
        public void onDislike(View view, final NewsItemModel item) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.removeItem(item);
                }
            });
        }
    }
}
