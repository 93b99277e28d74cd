package cn.vxandroidqgx.enctsalloy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.analytics.gate.AppProxy;
import app.cleanup.installtime.InstallTimeFragment;
import app.manager.AppManagerActivity;
import app.media.model.MediaItem;

/**
 * The app manager from the program's start: the Application, then the screen by its class (the scene that opens it
 * asks for it by a hidden route path). Its jobs run as far as its hidden strings let them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerStartTest {
    private AppManagerActivity open() throws Exception {
        return (AppManagerActivity) Starter.start(new Intent(RuntimeEnvironment.getApplication(), AppManagerActivity.class));
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The rows of the last-used page (1) or the install-time page (3). */
    private static int rows(AppManagerActivity screen, int page) {
        return screen.getViewModel().getEntries().get(page).getItemCount();
    }

    @Test
    public void theAppManagerOpensOnItsTwoPagesWithNoAppEntry() throws Exception {
        AppManagerActivity screen = open();
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tabs)).getTabCount());
        assertEquals(2, screen.getViewPager().getAdapter().getCount());
        // nothing fills the installed apps' list, and an app entry can't be made: it parses a hidden (empty) UUID
        assertEquals(0, rows(screen, 1));
        assertEquals(0, rows(screen, 3));
        assertThrows(IllegalArgumentException.class,
            () -> new MediaItem("pkg", "App", new ColorDrawable(), "", 0L, 0L, 0L, "", true, null));
    }

    @Test
    public void theSortPopupOpensOnTheCurrentTabAndAChoiceClosesIt() throws Exception {
        AppManagerActivity screen = open();
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(0).select();
        idle(100);
        assertTrue(screen.getPopupWindow().isShowing());
        screen.getPopupWindow().getContentView().findViewById(R.id.btnOne).performClick();
        idle(100);
        assertFalse(screen.getPopupWindow().isShowing());
        // the sort names are hidden (empty): every popup's choice takes the first branch, the install-time page's flag
        assertEquals(Boolean.TRUE, screen.getViewModel().getFlagState().getValue().get(5));
    }

    @Test
    public void theSearchBoxOpensFiltersAndCloses() throws Exception {
        AppManagerActivity screen = open();
        screen.getSearchEditText().requestFocus();
        idle(500);
        assertEquals(View.VISIBLE, screen.getSearchCloseButton().getVisibility());
        screen.getSearchEditText().setText("a");
        idle(100);
        assertEquals(0, rows(screen, 1));
        screen.getSearchCloseButton().performClick();
        idle(500);
        // the close clears the search (out of touch mode, as here, the box then takes the focus again and widens)
        assertEquals("", screen.getSearchEditText().getText().toString());
    }

    private static long packageReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
            .filter(wrapper -> wrapper.getBroadcastReceiver() instanceof InstallTimeFragment.PackageChangeReceiver).count();
    }

    @Test
    public void theInstallTimePageListensForAppChangesOnceAfterTheScreenStopsAndStartsAgain() {
        AppProxy.setPrivacyAccepted(true);
        ActivityController<AppManagerActivity> screen = Robolectric.buildActivity(AppManagerActivity.class).setup();
        idle(100);
        assertEquals(1, packageReceivers());

        screen.pause().stop().restart().start().resume();
        idle(100);
        assertEquals(1, packageReceivers());
    }

    @Test
    public void uninstallWithNoAppCheckedStartsNothingAndSaysSo() throws Exception {
        AppManagerActivity screen = open();
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.unInstall_btn).performClick();
        idle(100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
