/* Stand-in for the VIMedia ad SDK's ad error (com.vimedia.ad.common.ADError), which can't be had. */
package com.vimedia.ad.common;

public class ADError {
    public final String code;
    public final String message;

    public ADError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
