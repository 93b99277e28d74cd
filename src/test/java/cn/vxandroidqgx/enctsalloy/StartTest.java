package cn.vxandroidqgx.enctsalloy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.di.AppComponentHolder;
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
        assertEquals(23, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
