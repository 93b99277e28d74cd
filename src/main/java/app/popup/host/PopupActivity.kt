/*
 * Hosts a popup page as a fragment inside a dialog-style activity whose look and behaviour come
 * from values stored in the shared PageArgs instance. onCreate copies those values into the
 * fields, prepares the session ViewModel from the intent, then either attaches the fragment or,
 * when none was supplied, reports that and exits. onResume applies the window layout built from
 * the same fields and later binds a lazily created receiver, whose onReason callback closes the
 * activity. onDestroy hands the intent's task id back to PopupQueue.
 */
package app.popup.host

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.lib.core.util.log.Logger
import app.core.base.common.ui.activity.DialogUnRedPacketBinding
import app.core.base.common.ui.support.PageArgs
import app.core.base.common.ui.support.SafeRunnable
import app.core.base.text.codec.ByteCipher
import app.feature.popup.core.model.PopupDismissEvent
import app.feature.popup.core.model.PopupKeys
import app.feature.popup.core.model.PopupSources
import app.feature.popup.core.task.queue.PopupQueue
import app.feature.popup.core.ui.page.PopupPage
import app.analytics.gate.HookDispatcher
import app.feature.popup.page.jump.JumpParamsHolder
import app.lock.monitor.StackHolder
import app.modules.registry.ModuleRegistry
import app.popup.scene.flow.SessionViewModel
import app.popup.scenes.flow.FlowParams
import app.kots.KotsScreen
import app.strings.bytes.decode.BytesCodec
import app.strings.text.decode.impl.StringCodec
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messaging.bus.core.MessageBus
import support.strings.TextDecoder

open class PopupActivity : DialogUnRedPacketBinding(), KHReceiver.ReasonListener, KotsScreen,
    IOutApp {
    /**
     * Set only when onCreate finds a fragment; closeFragment and onStop act on it, so both do
     * nothing while it stays null.
     */
    var fragment: Fragment? = null
    /**
     * These fields keep their defaults until onCreate overwrites them from PageArgs; applyLayout,
     * exit and onKeyDown read them afterwards.
     */
    var animateEnter = false
    var enterAnim = 0
    var exitAnim = 0
    var gravity = Gravity.CENTER
    var dismissOnBack = false
    var paddingLeft = 0
    var paddingTop = 0
    var paddingRight = 0
    var paddingBottom = 0
    var fullScreen = false
    /**
     * Empty means no source was given, and buildParams then puts a fallback value in its place.
     */
    var sourceId: String = ""
    var dimBackground = true


    /**
     * Lazy, so the receiver is built on the first delayed bind in onResume and reused on later
     * resumes.
     */
    val receiverLazy = lazy { KHReceiver(TextDecoder.decode(byteArrayOf(), 160), this) }

    // Sizes, positions and pads the dialog window from the values read in onCreate.
    val applyLayout: Runnable = object : SafeRunnable() {
        override fun runSafely() {
            window?.let { w ->
                if (!fullScreen) {
                    // Example: with fullScreen false and gravity BOTTOM, the window spans the full
                    // width, is as tall as its content and sits at the bottom edge.
                    w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                } else {
                    w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                }
                w.setGravity(gravity)
                w.decorView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
        }
    }

    /**
     * Starts true, so isBlocked reports true until setBlocked is first called, and afterwards
     * returns whatever value was last passed in.
     */
    val ready = AtomicBoolean(true)
    override fun setBlocked(blocked: Boolean) {
        ready.set(blocked)
    }

    override fun isBlocked(): Boolean = ready.get()

    fun buildParams(): Map<String, String> {
        // Each map has exactly one entry: with sourceId "" it holds the fallback value, with
        // sourceId "abc" it holds "abc".
        val value = sourceId.takeIf { it.isNotEmpty() } ?: StringCodec.decode(byteArrayOf(), 152)
        return mapOf(StringCodec.decode(byteArrayOf(), 125) to value)
    }


    
    override fun closeFragment() {
        // The dismiss event is posted only when onCreate attached a page; otherwise the call has
        // no effect.
        if (fragment != null) MessageBus.get().post(PopupDismissEvent())
    }

    
    override fun exit() {
        finish()
        // Called after finish, so this activity leaves with exitAnim while the next screen gets no
        // enter animation.
        overridePendingTransition(0, exitAnim)
    }

    
    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        val stackHolder = StackHolder.instance
        // Creates the shared PageArgs when none exists, so the reads below never hit a null
        // instance.
        if (PageArgs.sInstance == null) {
            PageArgs.sInstance = PageArgs(null)
        }
        val pageArgs = PageArgs.sInstance!!
        pageArgs.open(StringCodec.decode(byteArrayOf(), 232))
        // Pops the newest entry; an empty stack or any other failure yields null, and a found
        // entry's job is cancelled.
        val entry: StackHolder.Entry? = try {
            stackHolder.stack.pop()
        } catch (e: Exception) {
            null
        }
        if (entry != null) {
            entry.job.cancel()
        }

        val startMessage = byteArrayOf()
        ByteCipher.decode(startMessage, 145)
        Logger.d(String(startMessage, Charsets.UTF_8))
        val openEvent = byteArrayOf()
        HookDispatcher.track(BytesCodec.decode(openEvent, 80, openEvent, Charsets.UTF_8), buildParams())
        val intent = intent
        // Without a jump id the activity closes at once, before any page argument is read.
        if (JumpParamsHolder.getJumpId(intent).isEmpty()) {
            val emptyMessage = byteArrayOf()
            ByteCipher.decode(emptyMessage, 132)
            Logger.d(String(emptyMessage, Charsets.UTF_8))
            finish()
            return
        }
        PageArgs.getInstance()
        sourceId = PageArgs.getInstance().get(PopupKeys.KEY_SOURCE) as? String ?: ""
        val fragment = PageArgs.getInstance().get(PopupKeys.KEY_FRAGMENT) as? Fragment
        animateEnter = PageArgs.getInstance().get(PopupKeys.KEY_ANIMATE) as? Boolean ?: false
        dismissOnBack = PageArgs.getInstance().get(PopupKeys.KEY_BACK_DISMISS) as? Boolean ?: false
        dimBackground = PageArgs.getInstance().get(PopupKeys.KEY_DIM) as? Boolean ?: true
        enterAnim = PageArgs.getInstance().get(PopupKeys.KEY_ENTER_ANIM) as? Int ?: 0
        exitAnim = PageArgs.getInstance().get(PopupKeys.KEY_EXIT_ANIM) as? Int ?: 0
        gravity = PageArgs.getInstance().get(PopupKeys.KEY_GRAVITY) as? Int ?: Gravity.CENTER
        paddingLeft = PageArgs.getInstance().get(PopupKeys.KEY_PADDING_LEFT) as? Int ?: 0
        paddingRight = PageArgs.getInstance().get(PopupKeys.KEY_PADDING_RIGHT) as? Int ?: 0
        paddingTop = PageArgs.getInstance().get(PopupKeys.KEY_PADDING_TOP) as? Int ?: 0
        paddingBottom = PageArgs.getInstance().get(PopupKeys.KEY_PADDING_BOTTOM) as? Int ?: 0
        fullScreen = PageArgs.getInstance().get(PopupKeys.KEY_FULL_SCREEN) as? Boolean ?: false
        // the page's scene (the registry's module the jump id names) and its flow's settings
        val session = ViewModelProvider(this).get(SessionViewModel::class.java)
        // If the jump id is not an integer or the registry has no module for it, arguments keep
        // the ViewModel's current value.
        JumpParamsHolder.getJumpId(intent).toIntOrNull()?.let(ModuleRegistry.instance::getModule)?.let { session.arguments = it }
        // Falls back to a default FlowParams when the intent carries none.
        session.config = intent.getParcelableExtra(JumpParamsHolder.EXTRA_FLOW) ?: FlowParams()

        // The local fragment shadows the field, and the field is assigned only in this branch.
        fragment?.let {
            this.fragment = it
            overridePendingTransition(enterAnim, 0)
            if (dimBackground) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Dims the content behind the dialog by 75 percent.
                window.setDimAmount(0.75f)
            }
            run {
                val w = window
                val a = w.attributes
                // Hides the navigation bar in immersive mode for this window.
                a.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE)
                w.attributes = a
            }
            val fm = supportFragmentManager
            val tag = TextDecoder.decode(byteArrayOf(), 220)
            // Only attach the page once, e.g. not again after the activity is recreated.
            if (fm.findFragmentByTag(tag) == null) {
                val tx = fm.beginTransaction()
                tx.add(android.R.id.content, it, tag)
                tx.commit()
            }
            val shownEvent = byteArrayOf()
            HookDispatcher.track(BytesCodec.decode(shownEvent, 49, shownEvent, Charsets.UTF_8), buildParams())
        } ?: run {
            val missingEvent = byteArrayOf()
            HookDispatcher.track(BytesCodec.decode(missingEvent, 185, missingEvent, Charsets.UTF_8), buildParams())

            // Only popups from the hook source fire the extra trigger before exiting.
            if (sourceId == PopupSources.HOOK_SOURCE) {
                val hookName = byteArrayOf()
                ByteCipher.decode(hookName, 24)
                HookDispatcher.trigger(String(hookName, Charsets.UTF_8))
            }
            exit()
        }
    }

    
    override fun onDestroy() {
        super.onDestroy()
        // getIntExtra returns -1 when the extra is absent and let still runs, so finishTask(-1) is
        // called in that case.
        intent?.getIntExtra(PopupQueue.EXTRA_TASK_ID, -1)
            ?.let {
                PopupQueue.finishTask(it)
            }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For back, super.onKeyDown is never called, so this method closes the popup only through
        // exit when dismissOnBack is true and does not pass the key on to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dismissOnBack) exit()
            false
        } else super.onKeyDown(keyCode, event)
    }

    
    override fun onPause() {
        super.onPause()
    }

    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, reapplying size, gravity and padding from the fields.
        applyLayout.run()
        // Register the receiver a moment after the window has been shown.
        lifecycleScope.launch {
            delay(500L)
            // lifecycleScope drops the pending bind if the activity is destroyed during the delay;
            // each resume launches another bind on the same receiver.
            receiverLazy.value.bindLifecycle(this@PopupActivity)
        }
    }

    
    override fun onStop() {
        super.onStop()
        Logger.d(TextDecoder.decode(byteArrayOf(), 254))
        (fragment as? PopupPage)?.onHostStop()
    }

    
    override fun onReason(reason: String) {
        Logger.d(TextDecoder.decode(byteArrayOf(), 101))
        // Skipped when already finishing, so a repeated reason does not finish twice; the activity
        // closes with no transition animation.
        if (!isFinishing) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    
    override fun onHide() {
    }

    override fun screenType(): Int = 2

}
