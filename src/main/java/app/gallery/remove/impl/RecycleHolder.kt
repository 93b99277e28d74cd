package app.gallery.remove.impl

import app.data.entity.CachedPage

class RecycleHolder(
    holder: CachedPage
) {
    val data: Any = holder
}
