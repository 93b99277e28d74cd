package app.gallery.remove.impl

import app.data.entity.CachedPage

class RecycleItemHolder(
    item: CachedPage,
) {
    val data: Any = item
}
