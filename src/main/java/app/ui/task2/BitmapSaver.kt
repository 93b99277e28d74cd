/*
 * Writes a bitmap to a file path as PNG when subscribed to through RxJava, then emits the path.
 */
package app.ui.task2

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class BitmapSaver<T>(
    val filePath: String,
    val bitmap: Bitmap
) : ObservableOnSubscribe<String> {

    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val file = File(filePath)
        // Any existing file is deleted first, so the new image replaces it.
        if (file.exists()) {
            file.delete()
        }
        val os = FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, os)) {
            os.flush()
            os.close()
            // The bitmap is recycled only after a successful write, and it cannot be drawn after
            // that.
            bitmap.recycle()
        }
        emitter.onNext(filePath)
    }
}
