/*
 * Reads one system property by reflectively calling a static String-taking method on Build, with
 * the property name chosen by which ROM check passes. getSystemProperty picks the name, caches the
 * looked-up Method in propertyMethod, calls it, and turns null, a failed call or one decoded
 * sentinel value into an empty string.
 */
package app.system.props;

import android.os.Build;
import android.text.TextUtils;

import app.crypto.codec.XorBase64Decoder;
import app.platform.RomChecker;
import lib.codec.ByteStringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemPropReader {

    static {
        XorBase64Decoder.decode(new byte[]{}, 172);
        XorBase64Decoder.decode(new byte[]{}, 199);
        ByteStringDecoder.decode(new byte[]{}, 129);
        ByteStringDecoder.decode(new byte[]{}, 140);
    }

    public Method propertyMethod;

    public SystemPropReader() {
    }

    public String getSystemProperty() {
        String systemPropName = "";

        // The checks are not exclusive and run in order, so if several pass, the last one's name
        // wins; if none pass, the name stays empty.
        if (RomChecker.isFirstRom()) {
            systemPropName = ByteStringDecoder.decode(new byte[]{}, 18);
        }
        if (RomChecker.isSecondRom()) {
            systemPropName = XorBase64Decoder.decode(new byte[]{}, 226);
        }
        if (RomChecker.isThirdRom()) {
            systemPropName = XorBase64Decoder.decode(new byte[]{}, 106);
        }
        if(RomChecker.isFourthRom()) {
            systemPropName = XorBase64Decoder.decode(new byte[]{}, 154);
        }

        // Lazily looks up a hidden static String(String) method on Build by reflection
        if(propertyMethod == null) {
            synchronized (this) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from repeating the lookup.
                if(propertyMethod == null) {
                    Method method = null;
                    try {
                        method = Build.class.getDeclaredMethod(XorBase64Decoder.decode(new byte[]{}, 77), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }

                    // A failed lookup leaves propertyMethod null, so each later call tries the
                    // lookup again and returns an empty string until one succeeds.
                    if(method != null) {
                        method.setAccessible(true);
                        propertyMethod = method;
                    }
                }
            }
        }

        String result = null;
        if(propertyMethod != null) {
            try {
                // The receiver is null because the method is static.
                result = (String) propertyMethod.invoke(null, systemPropName);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            if(result == null) {
                result = "";
            }
        } else {
            result = "";
        }

        // Empty results and results equal to the decoded sentinel both become an empty string, so
        // callers never get null.
        if(!TextUtils.isEmpty(result) && !ByteStringDecoder.decode(new byte[]{}, 193).equals(result)) {
            return result;
        }

        return "";
    }
}
