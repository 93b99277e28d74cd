/*
 * Runs the app under Robolectric from the command line. An optional activity class and string
 * extras from system properties become the starting intent, and Starter follows the activities
 * that open from it. The last activity's decor view is printed as a tree and drawn to a PNG.
 */
package cn.vxandroidqgx.enctsalloy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the Application and the launcher (or -Dstart.activity=CLASS with
 * -Dstart.extras=key=value,...), prints the screen reached and writes it to -Dstart.png (target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    @Test
    public void start() throws Exception {
        Intent intent = null;
        String name = System.getProperty("start.activity", "");
        if (!name.isEmpty()) {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            // Extras are comma-separated key=value pairs, all put as strings. A pair with no '=',
            // or one starting with it, is skipped, so "a=1,b,=c" gives only a=1, and a value may
            // itself hold '='.
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Activity activity = Starter.start(intent);
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.print(Starter.describe(screen));
        String png = System.getProperty("start.png", "target/start.png");
        Starter.drawPng(screen, png);
        System.out.println("Picture: " + png);
    }
}
