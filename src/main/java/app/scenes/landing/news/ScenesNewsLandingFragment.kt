/*
 * Shows a scene's landing screen and handles leaving it. A landing style is chosen once, when the
 * fragment is constructed. `initView` passes that style to the shared scene item, which fills two
 * containers. The toolbar's navigation button and the system back button take the same exit path:
 * log an analytics event, navigate to a route, then finish the host activity.
 */
package app.scenes.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.common.ui.theme.style.utils.ThemeUtils
import app.analytics.gate.HookDispatcher as EventLogger
import app.analytics.gate.AppProxy
import com.alibaba.android.arouter.launcher.ARouter
import ui.base.binding.BaseBindingFragment as BaseMvvmFragment
import app.scenes.ui.R
import app.scenes.ui.databinding.ScenesFragmentLandingNewsBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.support.crypto.codec.text.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import oO00o0.oOO0OO00.oO0oOO0O

class ScenesNewsLandingFragment : BaseMvvmFragment<ScenesFragmentLandingNewsBinding, ScenesViewModel>() {
    /**
     * Set only in the init block, so one instance keeps the same style until it is destroyed.
     */
    private val style :ScenesLandingStyle

    init{
        val types = ArrayList<ScenesLandingStyle>()
        // A style becomes a candidate only when its condition holds, so the list can hold zero to
        // three entries.
        if (ScenesManager.getInstance().isSpeedEnabled()) {
            types.add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.getInstance().isCleanEnabled()) {
            types.add(ScenesLandingStyle.CLEAN)
        }
        if(!AppProxy.isAppReady()) {
            types.add(ScenesLandingStyle.NEWS)
        }

        // If speed and clean are enabled and the app is ready, the pick is SPEED or CLEAN at
        // random. If nothing qualifies, the list is empty, `randomOrNull` returns null and NEWS is
        // used.
        style = types.randomOrNull(Random.Default) ?: ScenesLandingStyle.NEWS
    }


    override fun getLayoutId()  = R.layout.scenes_fragment_landing_news


    override fun getViewModel() : ScenesViewModel {
        val modelFactory = ScenesViewModelFactory()
        // The provider is scoped to the activity, so fragments of the same activity receive the
        // same model instance.
        return ViewModelProvider(requireActivity(),modelFactory).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        activity?.onBackPressedDispatcher?.addCallback(BackPressedCallback())

        val statusBar = mBinding.header.statusBar
        val bgRes = ThemeUtils.getBgRes(requireContext())
        statusBar.setBackgroundResource(bgRes)

        val toolbar = mBinding.header.toolbar
        toolbar.title = mModel.getSceneData().label
        // The event is logged before `finish`, while `mModel` and its scene item can still be
        // read.
        toolbar.setNavigationOnClickListener {
            reportExit(this@ScenesNewsLandingFragment)
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 243)).navigation()
            requireActivity().finish()
        }

        // Both containers get the same style, so the landing and styled parts match.
        mModel.sceneItem.showLandingFragment(requireActivity(), mBinding.landingContainer,style)
        mModel.sceneItem.showStyledFragment(requireActivity(), mBinding.styledContainer,style)


    }


    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // The result is not used; only the call itself runs here.
            oO0oOO0O.oooooooo(byteArrayOf(), 247)
        }

        /**
         * Builds a string-to-string parameter map from the model's scene item and sends it as a
         * single event.
         */
        private fun reportExit(landingFragment: ScenesNewsLandingFragment) {
            val model = landingFragment.mModel
            val sceneItem = model.sceneItem

            val sceneInfo = sceneItem.getSceneInfo()
            val map = HashMap<String, String>()
            var scene = ""
            // Each guide scene title is followed by '+'. For example, titles A and B produce
            // "A+B+", and no guide scene ids leave the value empty.
            for (intId in sceneItem.guideSceneIds) {
                scene = StringBuilder().append(scene)
                    .append(sceneItem.getSceneTitle(intId))
                    .append('+')
                    .toString()
            }

            // Only codes 201 and 202 add an extra entry. Any other code adds none.
            when (sceneItem.landingCode) {
                201 -> {
                    map[oO0oOO0O.oooooooo(byteArrayOf(),139)] = scene
                }

                202 -> {
                    map[StringDecoder.decode(byteArrayOf() ,71)] = StringDecoder.decode(byteArrayOf(),111)
                }
            }
            // The scene label is added whatever the landing code is.
            map[StringDecoder.decode(byteArrayOf(),240)] = sceneInfo.label
            map[oO0oOO0O.oooooooo(byteArrayOf(),25)] = oO0oOO0O.oooooooo(byteArrayOf(),25)
            EventLogger.logEventWithParams(oO0oOO0O.oooooooo(byteArrayOf(),91), map)
        }
    }

    /**
     * Passing true makes the callback active from the moment it is registered, so it handles back
     * presses right away.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportExit(this@ScenesNewsLandingFragment)
            ARouter.getInstance().build(oO0oOO0O.oooooooo(byteArrayOf(),51)).navigation()
            requireActivity().finish()
        }
    }
}
