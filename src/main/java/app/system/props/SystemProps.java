/*
 * Shared static state: a version value that starts at zero and a logger built with a decoded tag.
 */
package app.system.props;

import app.crypto.codec.XorBase64Decoder;
import app.base.log.Logger;

public class SystemProps {
    public static int version = 0;
    public static Logger.LogWriter helper = Logger.create(XorBase64Decoder.decode(new byte[]{}, 22));
}
