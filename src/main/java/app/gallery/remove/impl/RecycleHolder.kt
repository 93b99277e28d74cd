/*
 * Wraps a CachedPage as a task parameter, exposed through data.
 */
package app.gallery.remove.impl

import app.data.entity.CachedPage
import app.gallery.dialog.task.Task

class RecycleHolder(
    holder: CachedPage
) : Task.Param {
    override val data: Any = holder
}
