/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.ad;

import java.util.Map;

/** An ad request of a news list (its scene, code id, size and extras). */
public class AdRequest {
    public final String scene;
    public String codeId;
    public Map<String, Object> extras;
    public int sceneHash;
    public String sceneKey;
    public int width;
    public int position;

    public AdRequest(String scene) {
        this.scene = scene;
    }
}
