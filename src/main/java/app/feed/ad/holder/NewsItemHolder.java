/*
 * Shared binding and click handling for news feed rows; concrete subclasses supply the layout and
 * their extra views. bindView fills the title, pinned label, source and comment texts using sizes
 * and colors from ThemeConfigProvider's newsConfig. It greys the title of read items, reports
 * exposure to the host listener and wires up the dislike button. onItemClick opens a draw-video or
 * detail page, reports the click, and marks the item read in both the model and NewsReadManager,
 * which bindView checks.
 */
package app.feed.ad.holder;

import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;

import app.feed.sdk.impl.core.adapter.ItemViewWrapper;
import app.feed.sdk.impl.core.model.NewsItemModel;
import app.feed.sdk.impl.core.settings.ThemeConfigProvider;
import app.storage.util.AppContext;
import app.feed.sdk.impl.core.utils.DebugLog;
import app.feed.sdk.impl.core.utils.DisplayUtils;
import app.feed.sdk.impl.core.utils.NewsReadManager;
import app.feed.sdk.impl.core.utils.TextUtils2;
import app.feed.sdk.impl.ui.detail.NewsDetailArgs;

public abstract class NewsItemHolder extends BaseViewHolder2<NewsItemModel> {

    public NewsItemHolder(NewsItemModel newsItemModel) {
        super(newsItemModel);
    }

    @Override
    public void bindView(final ItemViewWrapper holder) {
        // Nothing is bound without both a wrapper and an item; subclasses repeat the item check
        // after calling this method.
        if (holder == null || baseItem == null) {
            return;
        }
        NewsItemModel item = baseItem;
        View itemView = holder.getView(R.id.ttdp_news_item_view_layout);
        // The row view's tag holds the bound model, so code holding only the view can reach the
        // item.
        itemView.setTag(item);
        holder.setText(R.id.ttdp_news_title, item.title);
        holder.setTextSize(R.id.ttdp_news_title, ThemeConfigProvider.getInstance().newsConfig.titleTextSize);        // 置顶
        if (item.isStick) {
            holder.setVisible(R.id.ttdp_news_stick, true);
            String stickColor = ThemeConfigProvider.getInstance().newsConfig.stickTextColor;
            // Each theme color is parsed once as a test. If that parse throws for any reason, a
            // fixed default hex is used instead, so the second parseColor always receives a
            // parsable string.
            try {
                Color.parseColor(stickColor);
            } catch (Throwable throwable) {
                stickColor = "#FA3E40";
            }
            holder.setTextColor(R.id.ttdp_news_stick, Color.parseColor(stickColor));
        } else {
            holder.setVisible(R.id.ttdp_news_stick, false);
        }
        // 来源
        String source = TextUtils2.ellipsize(item.source, 12);
        holder.setText(R.id.ttdp_news_source, source);
        holder.setTextSize(R.id.ttdp_news_source, ThemeConfigProvider.getInstance().newsConfig.sourceTextSize);
        String sourceColor = ThemeConfigProvider.getInstance().newsConfig.sourceTextColor;
        try {
            Color.parseColor(sourceColor);
        } catch (Throwable throwable) {
            sourceColor = "#999999";
        }
        holder.setTextColor(R.id.ttdp_news_source, Color.parseColor(sourceColor));
        // Concatenating with an empty string turns the count into text, e.g. 15 becomes "15".
        holder.setText(R.id.ttdp_news_comment_count, item.commentCount + "");
        holder.setTextSize(R.id.ttdp_news_comment_count, ThemeConfigProvider.getInstance().newsConfig.commentTextSize);
        String commentCountColor = ThemeConfigProvider.getInstance().newsConfig.commentTextColor;
        try {
            Color.parseColor(commentCountColor);
        } catch (Throwable throwable) {
            commentCountColor = "#999999";
        }
        holder.setTextColor(R.id.ttdp_news_comment_count, Color.parseColor(commentCountColor));
        // The comment label reuses the comment-count size and color settings, with the same grey
        // fallback.
        holder.setTextSize(R.id.ttdp_news_comment_text, ThemeConfigProvider.getInstance().newsConfig.commentTextSize);        String commentTextColor = ThemeConfigProvider.getInstance().newsConfig.commentTextColor;
        try {
            Color.parseColor(commentTextColor);
        } catch (Throwable throwable) {
            commentTextColor = "#999999";
        }
        holder.setTextColor(R.id.ttdp_news_comment_text, Color.parseColor(commentTextColor));
        // 判断是否已读
        if (item.hasRead || NewsReadManager.getInstance().isRead(item.groupId)) {
            holder.setTextColor(R.id.ttdp_news_title, AppContext.INSTANCE.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            String titleColor = ThemeConfigProvider.getInstance().newsConfig.titleTextColor;
            try {
                Color.parseColor(titleColor);
            } catch (Throwable throwable) {
                titleColor = "#222222";
            }
            holder.setTextColor(R.id.ttdp_news_title, Color.parseColor(titleColor));
        }
        // Exposure is reported only when the host supplied params with a listener; enter_from is
        // derived from the category by ReportLogger.getEnterFrom.
        if (null != newsParams && null != newsParams.mListener) {
            // 数据曝光上报
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", item.groupId);
            map.put("category_name", category);
            map.put("enter_from", ReportLogger.getEnterFrom(category));
            newsParams.mListener.onDPNewsOtherC(map);
        }
        final View dislikeView = holder.getView(R.id.ttdp_news_item_dislike);
        // Layouts without a dislike view stop here, after all text binding is done.
        if (dislikeView == null) {
            return;
        }
        DisplayUtils.expandTouchArea(dislikeView, DisplayUtils.dp2px(20));
        // Pinned items and items with dislike disabled hide the button and get no click listener.
        if (item.isStick || item.isDislikeDisabled()) {
            holder.setVisible(R.id.ttdp_news_item_dislike, false);
        } else {
            holder.setVisible(R.id.ttdp_news_item_dislike, true);
            holder.getView(R.id.ttdp_news_item_dislike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dislikeListener is read at click time, so a listener set after binding still
                    // receives the anchor view and the current item.
                    if (dislikeListener != null) {
                        ((AdCallbackHolder.DislikeHandler) dislikeListener).onDislike(dislikeView, baseItem);
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(ItemViewWrapper holder, int position) {
        if (baseItem == null) {
            return;
        }
        NewsItemModel model = baseItem;
        // Draw-style videos go to DPDrawPlayActivity.oO00o0, and any other item opens
        // DPNewsDetailActivity.oO000OO0 with a NewsDetailArgs.
        if (model.isDrawVideo()) {
            DebugLog.d("NewsItemView", "click news draw video item, start draw video page", null);
            // Without newsParams, the call gets empty ad code ids and scene, null listeners, no
            // extra map and the fixed value 64 where mReportTopPadding is otherwise passed.
            if (this.newsParams == null) {
                DPDrawPlayActivity.oO00o0(model, "", "", "", null, null, 64, null);
            } else {
                HashMap<String, Object> extraMap = new HashMap<>();
                // end_type is "outside" or "inside" depending on mIsOutside.
                extraMap.put("end_type", this.newsParams.mIsOutside ? "outside" : "inside");
                DPDrawPlayActivity.oO00o0(model, this.newsParams.mNewsDrawAdCodeId, this.newsParams.mNewsDrawNativeAdCodeId, this.newsParams.mScene, this.newsParams.mListener, this.newsParams.mAdListener, this.newsParams.mReportTopPadding, extraMap);
            }
        } else {
            DebugLog.d("NewsItemView", "click news item, start news detail page", null);
            NewsDetailArgs args = new NewsDetailArgs();
            // The args carry fromRelated false and fromGroupId 0, together with the holder's
            // category, model and params.
            args.fromRelated = false;
            args.fromGroupId = 0;
            args.category = category;
            args.news = model;
            args.newsParams = newsParams;

            DPNewsDetailActivity.oO000OO0(args);
        }

        // The click report is sent after the page launch and only when there is a host listener.
        // author_name is added only when the model has an author, and content_type is "video" or
        // "text" depending on hasVideo.
        if (null != newsParams && null != newsParams.mListener) {
            // 点击上报
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", model.groupId);
            map.put("category_name", category);
            map.put("enter_from", ReportLogger.getEnterFrom(category));
            map.put("content_type", model.hasVideo ? "video" : "text");
            map.put("title", model.title);
            map.put("video_duration", model.getVideoDuration());
            map.put("video_size", model.getVideoSize());
            map.put("category", model.category);
            if (null != model.author) {
                map.put("author_name", model.author.name);
            }
            map.put("is_stick", model.isStick);
            map.put("cover_list", model.coverList);
            newsParams.mListener.onDPNewsItemClick(map);
        }

        // 已阅读
        model.hasRead = true;
        // Marking read sets the model flag, greys this row's title at once without a rebind, and
        // stores the groupId in NewsReadManager for the read check in bindView.
        holder.setTextColor(R.id.ttdp_news_title, AppContext.INSTANCE.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        NewsReadManager.getInstance().markRead(model.groupId);
    }
}
