/*
 * Drives the app under Robolectric as a launcher would. start opens an intent, then takes the next
 * activity that activity queued through the shadow application, and repeats until it returns the
 * last one reached. describe walks the view tree depth-first into an indented text listing.
 * drawPng renders a view into an ARGB bitmap and saves it as a PNG.
 */
package cn.vxandroidqgx.enctsalloy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.analytics.gate.AppProxy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Starts the program as a launcher would and follows each Activity it starts; prints and draws the screen reached. */
public final class Starter {
    private Starter() {
    }

    /**
     * Opens {@code intent} (the launcher's when null), then each Activity started after it, and returns the last; as a
     * user who agreed to the consent gate at an earlier start (a first start's gate: ConsentGateTest).
     */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the first activity opens, so that activity's consent check already sees it.
        AppProxy.setPrivacyAccepted(true);
        if (intent == null) intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The limit of 10 hops stops activities that keep starting one another from looping
        // forever. The loop also ends when nothing new was started, where getNextStartedActivity
        // gives null, or when an intent resolves to no activity, keeping the previous activity as
        // the result.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            Activity next = open(app, intent);
            if (next == null) break;
            activity = next;
            intent = shadowOf(app).getNextStartedActivity();
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Application app, Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) return null;
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // The class is loaded by name, so an intent naming a class not on the classpath throws
        // ClassNotFoundException out of start.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        // setup drives the activity through create, start, resume and visible. The main looper
        // then runs 3 seconds of simulated time, so posted and delayed work, including any
        // activity it starts, happens before the next started activity is read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    /** The view tree, a line a view: class, id and, where shown, its text. */
    static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids print as their resource entry name. An id with no resource entry falls back
                // to its number.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }

    static void drawPng(View view, String path) throws IOException {
        // Zero sizes are raised to 1 because createBitmap rejects a width or height of 0, so a
        // view that was never laid out still gives a 1x1 picture.
        int width = Math.max(view.getWidth(), 1), height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
