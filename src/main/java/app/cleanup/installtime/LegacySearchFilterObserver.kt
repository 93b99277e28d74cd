package app.cleanup.installtime

import O0OO000.o00O0Oo.oo00Oo0O
import app.media.model.MediaItem
import oO00o0.oO0OOO0o.oOOo000o
import java.util.Locale

internal class LegacySearchFilterObserver<T>(
    private val owner: AppFrequencyFragment
) : oOOo000o<Any?> {
    override fun onChanged(value: Any?) {
        val query = value as String?
        val selectedItems = AppFrequencyFragment.getViewModel(owner).selectedItems.ooOOoOo()
        val filteredItems = LinkedHashSet<MediaItem>()
        if (selectedItems == null || selectedItems.isEmpty()) {
            AppFrequencyFragment.setAppItems(owner, filteredItems)
            return
        }

        if (query == null || query.isEmpty()) {
            AppFrequencyFragment.setAppItems(owner, selectedItems)
            return
        }

        val selectedItemList = selectedItems.iterator()
        while (selectedItemList.hasNext()) {
            val item = selectedItemList.next()
            val subtitle = item.subtitle.lowercase(Locale.CHINA)
            val normalizedQuery = query.lowercase(Locale.CHINA)
            if (oo00Oo0O.o0OOOo(subtitle, normalizedQuery, false, 2)) {
                filteredItems.add(item)
            }
        }
        AppFrequencyFragment.setAppItems(owner, filteredItems)
    }
}
