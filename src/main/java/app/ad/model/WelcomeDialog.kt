/*
 * Shows a welcome dialog that cannot be cancelled, sized to 80% of the screen width, with a
 * confirm button, a skip button and a list of permission rows. createBinding inflates the layout
 * and wires both buttons; onActivityCreated then gives the layout the activity-scoped
 * LinkTextHelper, fills its two texts, and builds the rows for PermissionAdapter.
 * PermissionViewHolder pushes each AdInfo into its row binding. Confirming stores the agreement
 * time in two places and notifies StartupManager, while skipping only reports an event and sets a
 * result code.
 */
package app.ad.model

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.open.R
import app.open.main.data.prefs.AppPrefs
import app.ad.open.databinding.ConfigRequestLambda
import app.ad.open.databinding.ItemViewProvider
import app.base.core.lib.common.adapter.BaseListAdapter
import app.base.core.lib.common.adapter.BindingViewHolder
import app.ui.base.ScreenMetrics
import app.core.di.baseAppComponent
import app.ui.dialog.binding.IntBindingDialogFragment
import app.base.core.common.data.store.KeyValueStore as KvStore
import app.analytics.gate.HookDispatcher as EventTracker
import app.service.core.base.info.AppInfoUtils
import app.service.core.init.manager.StartupManager
import app.text.codec.string.crypt.StringCodec
import shared.strings.StringDecoder
import kotlin.math.roundToInt

class WelcomeDialog : IntBindingDialogFragment() {
    companion object {
        /**
         * Fixes the row count: the loop always builds exactly this many AdInfo entries, whatever
         * the actions array holds.
         */
        private const val ACTIONS = 2
    }

    /**
     * lateinit: assigned in createBinding, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemViewProvider
    private val viewModel by lazy {
        // Scoped to the activity, so the instance is shared with others in that activity that ask
        // for it, and it outlives this dialog.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkTextHelper::class.java)
    }

    /**
     * Example: a 1080 px wide screen gives 864 px.
     */
    override fun getDialogWidth(): Int =
        (ScreenMetrics.screenWidth() * 0.8f).roundToInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ItemViewProvider.inflate(inflater, container, false)
        binding.button.setOnClickListener {
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 204))
            // result code -1: confirmed
            setResultCode(-1)
            // One timestamp is taken so AppPrefs and the key-value store hold the same value.
            val now = System.currentTimeMillis()
            AppPrefs.getInstance().setAgreedAt(now)
            KvStore.putLong(StringDecoder.decode(byteArrayOf(), 186), now)
            // Runs only after the time has been written to both stores.
            StartupManager.instance.onAgreed()
            // Allowing state loss lets the dismiss go through even after the state is saved, where
            // a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.btnSkip.setOnClickListener {
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 108))
            // result code -2: skipped
            setResultCode(-2)
            // Skipping writes no time and does not call StartupManager.
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 47))
        binding.vm = viewModel

        viewModel.firstText.setValue(StringCodec.decode(byteArrayOf(), 202) + AppInfoUtils.getAppName())
        val text = baseAppComponent.application.getText(R.string.open_welcome_continue_hint2)
        // getText keeps the resource's styled spans, which linkify then receives.
        viewModel.secondText.setValue(viewModel.linkify(text))

        // setMovementMethod 使文本中的链接可点击
        binding.hint2.movementMethod = LinkMovementMethod.getInstance()

        // get permission list
        val actions = arrayOf<String>()
        val permissionInfos = ArrayList<AdInfo>(ACTIONS).apply {
            for (i in 0 until ACTIONS) {
                // getOrElse gives "" for any index past the end of actions, so a short array never
                // throws.
                val action = actions.getOrElse(i) { "" }
                val context = baseAppComponent.application
                // Every slot gets exactly one entry; an action matching none of the three keys
                // becomes a row with icon 0 and blank texts.
                add(
                    when (action) {
                        StringDecoder.decode(byteArrayOf(), 164) -> AdInfo(
                            R.drawable.open__icon_sheb,
                            context.getString(R.string.open_perm_name_shebei),
                            context.getString(R.string.open_perm_desc_shebei),
                            action
                        )
                        StringCodec.decode(byteArrayOf(), 76) -> AdInfo(
                            R.drawable.open__icon_map,
                            context.getString(R.string.open_perm_name_weizhi),
                            context.getString(R.string.open_perm_desc_weizhi),
                            action
                        )
                        StringCodec.decode(byteArrayOf(), 167) -> AdInfo(
                            R.drawable.open__icon_cunchu,
                            context.getString(R.string.open_perm_name_cunchu),
                            context.getString(R.string.open_perm_desc_cunchu),
                            action
                        )
                        else -> AdInfo(0, "", "" , action)
                    }
                )
            }
        }
        binding.rvPermission.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // toList hands the adapter a new read-only copy of the list.
            adapter = PermissionAdapter(requireContext(), permissionInfos.toList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off dismissal by back press and outside taps, leaving the two buttons as the
        // user's way out.
        isCancelable = false
    }

    /**
     * Permission Adapter
     */
    class PermissionAdapter(context: Context, list: List<AdInfo>?) : BaseListAdapter<PermissionViewHolder, AdInfo>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            return PermissionViewHolder(ConfigRequestLambda.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // If getItem returns null, the row keeps whatever it showed before.
            getItem(position)?.run {
                holder.bindPermission(this)
            }
        }
    }

    class PermissionViewHolder(binding: ConfigRequestLambda) : BindingViewHolder<AdInfo, ConfigRequestLambda>(binding) {
        fun bindPermission(permission: AdInfo) {
            this.binding.vm = permission
            // Applies the binding at once instead of on the next frame, so a recycled row never
            // shows the previous item's values.
            binding.executePendingBindings()
        }

        override fun bind(item: AdInfo, layoutPosition: Int) {
            // Routes the base class's bind to the same path the adapter uses.
            bindPermission(item)
        }
    }
}
