/*
 * Builds a console screen with a list of three status rows and a checkbox bound to a stored
 * boolean preference. createBinding inflates the layout and must run before recyclerView is read.
 * loadItems builds the rows. Each row's loadSummary reads the current session and its channel
 * config, then passes both to that row's bindItem.
 */
package app.config.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.databinding.NqdtLayoutConsoleBinding
import app.config.keys.PrefKeys
import app.config.online.OnlineConfigData
import app.config.online.SessionManager
import app.config.model2.RemoteConfig as AdResponse
import app.config.ui.CleanPageController as AbsConsoleFragment
import app.onlinetime.TimeSync
import app.analytics.gate.AppProxy
import com.common.lib.base.data.local.prefs.Prefs
import app.crypto.codec.XorBase64Decoder
import common.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

class ConsoleListFragment2: AbsConsoleFragment() {
    companion object {

    }

    /**
     * Reads the lateinit binding, so reading it before createBinding throws
     * UninitializedPropertyAccessException.
     */
    override val recyclerView: RecyclerView
        get() = binding20.recyclerView

    private lateinit var binding20: NqdtLayoutConsoleBinding

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        return ArrayList<ConsoleItem>(2).apply {
            addItem(this, ValueItemBinder())
            addItem(this, IdItemBinder())
            addItem(this, TimeItemBinder())
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val view = NqdtLayoutConsoleBinding.inflate(inflater, container, false)
            .also { binding20 = it }
        // The state is restored from Prefs, defaulting to false, before the listener is attached,
        // so this restore does not fire the listener.
        view.checkBox.isChecked = Prefs.getBoolean(PrefKeys.CONSOLE_SWITCH, false)
        view.checkBox.setOnCheckedChangeListener(CheckedSwitchListener)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * F is the type that the channel config is cast to before bindItem receives it.
     */
    abstract class BaseItemBinder<F>(name: CharSequence) : StateItem(name) {
        @Suppress("UNCHECKED_CAST")
        override suspend fun loadSummary(): CharSequence {
            // With no session, or further down with no channel config, the row shows a decoded
            // fallback text and bindItem is skipped.
            val session = SessionManager.getSession() ?: return StringDecoder.decode(byteArrayOf(), 11)
            // Throws ClassCastException for any subclass that is not a ConsoleItemBinder.
            this as ConsoleItemBinder
            val fragmentActivity = session.channelCfg ?: return XorBase64Decoder.decode(byteArrayOf(), 121)
            // Type erasure leaves the cast to F unchecked, so a mismatched config type fails only
            // where bindItem uses it.
            return bindItem(session, fragmentActivity as F)
        }

        abstract suspend fun bindItem(
            session: OnlineConfigData,
            fragmentActivity: F,
        ): CharSequence
    }

    abstract class ConsoleItemBinder(name: CharSequence) : BaseItemBinder<AdResponse>(name = name)

    class ValueItemBinder : ConsoleItemBinder(StringDecoder.decode(byteArrayOf(), 175)) {
        override suspend fun bindItem(
            session: OnlineConfigData,
            fragmentActivity: AdResponse,
        ): CharSequence = AppProxy.isAppReady().toString()
    }

    class IdItemBinder : ConsoleItemBinder(StringDecoder.decode(byteArrayOf(), 49)) {
        override suspend fun bindItem(
            session: OnlineConfigData,
            fragmentActivity: AdResponse,
        ): CharSequence = "${fragmentActivity.id()}"
    }

    class TimeItemBinder : ConsoleItemBinder(XorBase64Decoder.decode(byteArrayOf(), 165)) {
        override suspend fun bindItem(
            session: OnlineConfigData,
            fragmentActivity: AdResponse,
        ): CharSequence = SimpleDateFormat(XorBase64Decoder.decode(byteArrayOf(), 54))
            .format(Date(TimeSync.cachedTime))
    }
}
