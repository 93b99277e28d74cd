package app.network.client.util

import app.items.model.ItemRecord

/** The relative path a junk record names: its publisher field, else its language field. */
fun pickDisplayName(record: ItemRecord): String? =
    record.publisher?.takeIf { it.isNotEmpty() } ?: record.language?.takeIf { it.isNotEmpty() }

object LegacyPathResolver {
    @JvmStatic
    fun pickDisplayName(record: ItemRecord): String? = app.network.client.util.pickDisplayName(record)
}
