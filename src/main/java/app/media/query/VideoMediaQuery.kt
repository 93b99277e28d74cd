package app.media.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.media.model2.Credential
import app.util.selection.args.ArgMap
import app.util.text.codec.decoder.AsynctaskExample
import codec.strings.StringDecoder

class VideoMediaQuery() {

    val projection: Array<String>
        get() {
            val list: ArrayList<String> = arrayListOf()

            list.add(StringDecoder.decode(byteArrayOf(), 68))
            list.add(AsynctaskExample.decode(byteArrayOf(), 227))
            list.add(StringDecoder.decode(byteArrayOf(), 213))
            return list.toTypedArray()
        }

    fun queryVideo(context: Context, cursor: Cursor): Credential {
        val credential = Credential()

        val accountId = cursor.getString(cursor.getColumnIndex(AsynctaskExample.decode(byteArrayOf(), 203)))
        val token = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 137)))
        val strSelection = StringDecoder.decode(byteArrayOf(), 148)
        val scope = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 23)))

        credential.accountId = accountId
        credential.token = token
        credential.refreshToken = AsynctaskExample.decode(byteArrayOf(), 217)
        credential.scope = scope

        val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val selectClause = ArgMap.selectionBuilder(strSelection)
        val selection = ArgMap.buildVideoSelection(byteArrayOf(78, 113), 115, selectClause)

        // Counts the videos whose selected column matches accountId
        val cursor = context.contentResolver.query(
            videoUri,
            projection,
            selection,
            arrayOf(accountId),
            null
        )
        cursor?.use { c ->
            credential.expiresIn = c.count
            if (!c.isClosed) {
                c.close()
            }
        }
        return credential
    }

}
