/* Stand-in for the VIMedia ad SDK's ad parameter (com.vimedia.ad.common.ADParam), which can't be had: one ad of a
 * position with its status. The stand-in SDK never fills one. */
package com.vimedia.ad.common;

import java.util.HashMap;

public class ADParam {
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadSuccess = 3;
    public static final int ADItemStaus_LoadUnknow = 4;
    public static final int ADItemStaus_Opening = 5;
    public static final int ADItemStaus_Opened = 6;
    public static final int ADItemStaus_Closing = 7;
    public static final int ADItemStaus_Closed = 8;

    private String positionName;
    private int status = ADItemStaus_Loading;
    private int lockStatus;
    private ADError loadError;
    private final HashMap<String, String> extraInfo = new HashMap<>();
    private final HashMap<String, Object> params = new HashMap<>();

    public ADParam(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionName() { return positionName; }
    public void setPositionName(String positionName) { this.positionName = positionName; }
    public String getType() { return ""; }
    public String getStrategyName() { return ""; }
    public String getPlatformName() { return ""; }
    public int getId() { return 0; }
    public int getEcpm() { return 0; }
    public int getStatus() { return status; }
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }
    public boolean isDiscarded() { return status == ADItemStaus_LoadFail || status == ADItemStaus_Closed; }
    public ADError getLoadError() { return loadError; }
    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }
    public HashMap<String, String> getExtraMap() { return extraInfo; }
    /** The ad's parameters from the SDK's config (sizes and the like). */
    public HashMap<String, Object> getParams() { return params; }

    /** The app showed the ad itself (a native ad): the SDK counts the impression. */
    public void onSelfShow() { }
    public void onADShow() { status = ADItemStaus_Opened; }

    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }
    public void setStatusOpened() { status = ADItemStaus_Opened; }
    public void setStatusClosed() { status = ADItemStaus_Closed; }

    void setLoadFail(ADError error) {
        status = ADItemStaus_LoadFail;
        loadError = error;
    }
}
