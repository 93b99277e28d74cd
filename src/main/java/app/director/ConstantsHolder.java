package app.director;

import app.crypto.codec.XorBase64Decoder;

/**
 * 常量持有者
 */
public final class ConstantsHolder {
    public static final int BASE_INDEX = 0;


    static {
        // Runs the string decoders once; the decoded values are not kept.
        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 165);
        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 67);
        XorBase64Decoder.decode(new byte[]{}, 166);
        XorBase64Decoder.decode(new byte[]{}, 210);
        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 206);
    }

}
