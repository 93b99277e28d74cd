package app.gallery

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.shadows.ShadowContentResolver

/** Media store rows for tests: the "media" authority answered from memory through the shadow content resolver. */
class MediaRows : ContentProvider() {
    val rows = LinkedHashMap<Long, ContentValues>()
    private var nextId = 1L

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = nextId++
        rows[id] = ContentValues(values).apply { put("_id", id) }
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: rows.values.flatMap { it.keySet() }.distinct().toTypedArray()
        // a selection's first argument keeps the rows holding that value (its column name may be hidden text)
        val kept = rows.values.filter { row -> args.isNullOrEmpty() || row.keySet().any { row.getAsString(it) == args[0] } }
        return MatrixCursor(columns).apply { kept.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
        if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        fun install(): MediaRows = MediaRows().also { ShadowContentResolver.registerProviderInternal("media", it) }
    }
}
