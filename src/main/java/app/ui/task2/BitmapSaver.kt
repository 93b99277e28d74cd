package app.ui.task2

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.ObservableEmitter as SourceEmitter
import io.reactivex.ObservableOnSubscribe as ConfigRequestLambda
import io.reactivex.ObservableEmitter as DialogRedPacketBinding

class BitmapSaver<T>(
    val filePath: String,
    val bitmap: Bitmap
) : ConfigRequestLambda<String> {

    @Throws(IOException::class)
    override fun subscribe(emitter: DialogRedPacketBinding<String>) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        val os = FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, os)) {
            os.flush()
            os.close()
            bitmap.recycle()
        }
        val result = filePath
        (emitter as SourceEmitter<String>).onNext(result)
    }
}
