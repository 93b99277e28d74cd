/*
 * Checks the start end to end under Robolectric. The running Application must be the app's App and
 * the same object the component holder exposes. The launcher chain must end on MainActivity with
 * its tab bar on the first tab, and ARouter must resolve both the main route and the downloader
 * service.
 */
package cn.vxandroidqgx.enctsalloy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.di.AppComponentHolder;
import app.download.receiver.WebDownloader;
import com.tz.gg.pipe.web.IDownloader;
import app.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theLauncherGoesThroughTheDirectorToTheHomeWithItsTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), AppComponentHolder.getBaseAppComponent().getApplication());

        Activity home = Starter.start(null);
        assertTrue(home instanceof MainActivity);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // The home screen is expected to build 23 tabs, so a change to its tab list must change
        // this count too.
        assertEquals(23, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void theStartHandsARouterItsRouteTables() {
        Postcard postcard = ARouter.getInstance().build("/app/main");
        // completion looks the path up in the route tables ARouter took in at the app's start and
        // sets the postcard's destination class.
        LogisticsCenter.completion(postcard);
        assertEquals(MainActivity.class, postcard.getDestination());
        assertTrue(ARouter.getInstance().navigation(IDownloader.class) instanceof WebDownloader);
    }
}
