/* Stand-in for the VIMedia ad SDK's definitions (com.vimedia.ad.common.ADDefine), which can't be had. */
package com.vimedia.ad.common;

public class ADDefine {
    /** The result of an ad load or show. */
    public enum ADResult { SUCCESS, FAIL }
}
