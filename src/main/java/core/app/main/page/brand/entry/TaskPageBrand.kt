/*
 * Type 15 keys this tab in PageBrands; each createPage call builds a fresh TaskFragment and passes
 * it no arguments.
 */
package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import app.ui.task.TaskFragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Tasks (page: TaskFragment). */
class TaskPageBrand : PageBrand() {
    override val type: Int = 15

    override fun defaultTitle(): String = "Tasks"

    override fun createPage(): Fragment = TaskFragment()
}
