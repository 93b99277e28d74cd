/* Stand-in for Toasty (com.github.GrenderG:Toasty, not served): the members the code calls; its resources are in src/main/res/values/toasty.xml. */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

/** Styled toasts; the stand-in shows the plain toast with the same text and duration. */
public class Toasty {
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
