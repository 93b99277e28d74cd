package app.ads.fragment.coroutine

import android.os.Looper
import app.modules.registry.SceneHost
import app.news.popup.NewsTipPopupProvider
import com.alibaba.android.arouter.exception.HandlerException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A scene its host lets show gets its flow entry; the flow builds the entry's page and hands it to the flow host. */
@RunWith(RobolectricTestRunner::class)
class SceneFlowLoadTest {
    private fun host(show: Boolean) = object : SceneHost() {
        override fun createSceneKey() = NewsTipPopupProvider().sceneKey
        override suspend fun shouldShow(info: Any?) = show
    }

    @Test
    fun shownSceneOpensItsFlowPage() {
        // A provider built the entry's page (else AdsException 14/15) and the flow host's launch asks ARouter for the router service by a hidden (empty) path, which ARouter refuses.
        val error = runCatching { runBlocking { ConsentCheckCoroutine(PackageWatchPlugin(), host(true), "scene") } }.exceptionOrNull()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(error.toString(), error is HandlerException)
    }

    @Test
    fun sceneItsHostRefusesLoadsNothing() {
        val error = runCatching { runBlocking { ConsentCheckCoroutine(PackageWatchPlugin(), host(false), "scene") } }.exceptionOrNull()
        assertNull(error)
    }
}
