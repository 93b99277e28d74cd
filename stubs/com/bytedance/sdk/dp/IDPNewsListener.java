/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/** News widget events; the stand-in SDK never shows news, so none is sent. */
public abstract class IDPNewsListener {
    public void onDPNewsDetailEnter(Map<String, Object> map) { }
    public void onDPNewsDetailExit(Map<String, Object> map) { }
    public void onDPNewsItemClick(Map<String, Object> map) { }
    public void onDPNewsOtherC(Map<String, Object> map) { }
    public void onDPRefreshFinish() { }
    public void onDPVideoPlay(Map<String, Object> map) { }

    /** The host names the ids (of those given) to drop from the list; null drops none. */
    public List<Long> onDPNewsFilter(List<Long> ids) { return null; }
}
