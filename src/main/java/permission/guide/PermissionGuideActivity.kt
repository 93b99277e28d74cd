/*
 * Shows a permission guide layout and closes when its full-screen empty view is tapped, with
 * repeated taps debounced.
 */
package permission.guide

import android.os.Bundle
import android.view.View
import app.ui.R
import app.ui.base.BaseActivity
import app.core.nav.gate.setDebouncedClickListener

class PermissionGuideActivity : BaseActivity() {

    lateinit var emptyView: View

    override fun getLayoutId(): Int {
        return R.layout.data_activity_permission_guide
    }

    override fun initState(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        // emptyView is lateinit and only assigned here, so reading it before initViews runs
        // throws.
        emptyView = findViewById(R.id.permission_guide_empty_view)
        emptyView.setDebouncedClickListener {
            finish()
        }
    }
}
