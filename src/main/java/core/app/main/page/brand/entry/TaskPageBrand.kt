package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Tasks (page: app.ui.task.TaskFragment, not yet in the build; an empty page stands in). */
class TaskPageBrand : PageBrand() {
    override val type: Int = 15

    override fun defaultTitle(): String = "Tasks"

    override fun createPage(): Fragment = Fragment()
}
