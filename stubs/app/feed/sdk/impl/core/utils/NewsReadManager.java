/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.feed.sdk.impl): the members the code calls. */
package app.feed.sdk.impl.core.utils;

import java.util.HashSet;
import java.util.Set;

/** The ids of the news read in this run. */
public final class NewsReadManager {
    private static final NewsReadManager instance = new NewsReadManager();
    private final Set<Long> readIds = new HashSet<>();

    public static NewsReadManager getInstance() {
        return instance;
    }

    public synchronized boolean isRead(long groupId) {
        return readIds.contains(groupId);
    }

    public synchronized void markRead(long groupId) {
        readIds.add(groupId);
    }
}
