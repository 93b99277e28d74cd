package app.activity.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.container.FragmentContainerActivity
import app.core.nav.R
import app.core.nav.databinding.ContainerTitleBinding
import androidx.databinding.DataBindingUtil

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : FragmentContainerActivity() {

    /**
     * Set only in setupWindow, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContainerTitleBinding

    override fun setupWindow(savedInstanceState: Bundle?) {
        val viewBinding: ViewDataBinding =
            DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        // The cast throws ClassCastException if the layout's generated binding is not
        // ContainerTitleBinding.
        binding = viewBinding as ContainerTitleBinding

        // A transparent status bar, combined with the fullscreen layout flags below, lets content
        // drawn behind it show through.
        window.statusBarColor = Color.TRANSPARENT
        // Draw the content behind the status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        // The toolbar's navigation icon runs the same back handling as the system back button.
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Reads binding, so it is only valid after setupWindow has run.
     */
    override fun getContainerId(): Int = binding.container.id

    /**
     * 设置标题
     */
    override fun setTitle(title: CharSequence?) {
        // super keeps the activity's own title set, then the same text is mirrored onto the
        // toolbar.
        super.setTitle(title)
        binding.appBar.toolbar.title = title
    }

    /**
     * 设置标题
     */
    override fun setTitle(titleId: Int) {
        // Same pairing as the CharSequence overload, using a string resource id instead.
        super.setTitle(titleId)
        binding.appBar.toolbar.setTitle(titleId)
    }
}
