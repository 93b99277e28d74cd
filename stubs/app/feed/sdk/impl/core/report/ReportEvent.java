/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.feed.sdk.impl): the members the code calls. */
package app.feed.sdk.impl.core.report;

import java.util.HashMap;
import java.util.Map;

import app.feed.sdk.impl.core.utils.DebugLog;

/** One report event of the feed; the SDK's report server can't be had, so send writes it to the debug log. */
public class ReportEvent {
    public final String category;
    public final String event;
    public final String scene;
    public final Map<String, Object> params = new HashMap<>();

    public ReportEvent(String category, String event, String scene, Map<String, Object> commonParams) {
        this.category = category;
        this.event = event;
        this.scene = scene;
        if (commonParams != null) params.putAll(commonParams);
    }

    public ReportEvent putString(String key, String value) {
        params.put(key, value);
        return this;
    }

    public ReportEvent putLong(String key, long value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        DebugLog.d("ReportEvent", event + " " + scene + " " + params, null);
    }
}
