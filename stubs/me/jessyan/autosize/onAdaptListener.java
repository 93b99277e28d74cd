// Stand-in for AndroidAutoSize (me.jessyan:autosize, served on JitPack only): the adapt listener the app implements.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
