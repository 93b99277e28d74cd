// Stand-in for the Baidu Mobads content SDK (com.baidu.mobads.sdk.api): called members only.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allowed) {}
    public static void setPermissionAppList(boolean allowed) {}
}
