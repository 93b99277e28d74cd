/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.feed.sdk.impl): the members the code calls. */
package app.feed.sdk.impl.core.model;

import java.util.List;

/** A news item of the feed (article, video or mixed-in ad). */
public class NewsItemModel {
    public long id;
    public long groupId;
    public int adType;
    public int layoutStyle;
    public boolean isVideoStyle;
    public String adSlotId;
    public String title;
    public String source;
    public String category;
    public int commentCount;
    public boolean isStick;
    public boolean hasRead;
    public boolean hasVideo;
    public boolean mix;
    public boolean video;
    public boolean drawVideo;
    public boolean dislikeDisabled;
    /** Seconds. */
    public long videoDuration;
    public long videoSize;
    public Author author;
    public SourceInfo sourceInfo;
    public ImageInfo videoCover;
    public List<ImageInfo> coverList;
    public List<ImageInfo> imageList;

    public static class Author {
        public String name;
    }

    public static class SourceInfo {
        public String imageUrl;
    }

    public boolean isMix() {
        return mix;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isDrawVideo() {
        return drawVideo;
    }

    public boolean isDislikeDisabled() {
        return dislikeDisabled;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public long getVideoSize() {
        return videoSize;
    }
}
