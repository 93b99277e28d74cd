package app.media.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.media.model2.Credential
import app.util.selection.args.ArgMap
import app.util.text.codec.decoder.AsynctaskExample
import codec.strings.StringDecoder

class ImageMediaQuery() {

    val projection: Array<String>
        get() {
            val list: ArrayList<String> = arrayListOf()

            list.add(AsynctaskExample.decode(byteArrayOf(), 68))
            list.add(AsynctaskExample.decode(byteArrayOf(), 5))
            list.add(AsynctaskExample.decode(byteArrayOf(), 56))
            list.add(StringDecoder.decode(byteArrayOf(), 3))
            return list.toTypedArray()
        }

    fun queryImage(context: Context, cursor: Cursor): Credential {
        val credential = Credential()

        val accountId = cursor.getString(cursor.getColumnIndex(AsynctaskExample.decode(byteArrayOf(), 184)))
        val token = cursor.getString(cursor.getColumnIndex(AsynctaskExample.decode(byteArrayOf(), 66)))
        val strSelection = AsynctaskExample.decode(byteArrayOf(), 75)
        val scope = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 58)))

        credential.accountId = accountId
        credential.token = token
        credential.scope = scope

        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val selection2 = ArgMap.selectionBuilder(strSelection)
        val selection = ArgMap.buildImageSelection(byteArrayOf(), 131, selection2)

        // Counts the images whose selected column matches accountId
        val cursor = context.contentResolver.query(
            imageUri,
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
