package app.common.lib.core.util.log

import android.app.Application
import java.io.File

/** Opens the log file [name].log in the app's cache when [toFile] is set. */
class LogSetup(private val application: Application, private val name: String, private val toFile: Boolean) : Runnable {
    private var file: File? = null

    override fun run() {
        if (toFile) file = File(application.cacheDir, "$name.log")
    }

    fun write(tag: String, message: String) {
        file?.appendText("$tag: $message\n")
    }
}
