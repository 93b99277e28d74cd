/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp;

import java.util.Map;

/** News widget events; the stand-in SDK never shows news, so none is sent. */
public abstract class IDPNewsListener {
    public void onDPNewsDetailEnter(Map<String, Object> map) { }
    public void onDPNewsDetailExit(Map<String, Object> map) { }
    public void onDPNewsItemClick(Map<String, Object> map) { }
    public void onDPRefreshFinish() { }
    public void onDPVideoPlay(Map<String, Object> map) { }
}
