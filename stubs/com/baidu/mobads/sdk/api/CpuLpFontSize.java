// Stand-in for the Baidu Mobads content SDK (com.baidu.mobads.sdk.api): called members only.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize { REGULAR, LARGE, EXTRA_LARGE, XX_LARGE }
