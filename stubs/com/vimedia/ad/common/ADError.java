/* Stand-in for the VIMedia ad SDK's ad error (com.vimedia.ad.common.ADError), which can't be had. */
package com.vimedia.ad.common;

public class ADError {
    public final String code;
    public final String message;
    /** The SDK's detail and extra texts of the error; the stand-in's errors have none. */
    public String detail;
    public String extra;

    public ADError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error as one line of text. */
    public String describe() {
        return code + " " + message;
    }
}
