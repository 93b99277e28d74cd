/*
 * Records uncaught exceptions in a log file and then ends the process. install() saves the
 * previous default handler in defaultHandler and puts ExceptionHandler in its place. When a thread
 * dies, ExceptionHandler calls writeLogToFile, which picks a directory in app storage, names the
 * file from the current time and appends the buildDeviceInfo() text and the stack trace. It then
 * reports the throwable through Logger, passes it to the saved handler and kills the process. The
 * context for storage and package data is read from AppComponentHolder.baseAppComponent at crash
 * time.
 */
package app.crash.report

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.core.di.AppComponentHolder
import app.common.lib.core.util.log.Logger
import app.crypto.builder.string.DecodingAppender
import app.crypto.codec.XorBase64Decoder
import strings.codec.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

object CrashLogger {

    /**
     * Set only by install and never reset in this object, so the handler is swapped at most once
     * per process.
     */
    @JvmField
    var installed = false
    /**
     * The handler that was in place before install, or null if none was set, in which case a crash
     * goes from reporting straight to the kill.
     */
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    init {
        // 初始化时调用一次解码，结果未使用
        StringDecoder.decode(byteArrayOf(), 195)
    }

    /** Puts [ExceptionHandler] in front of the default handler, once. */
    @JvmStatic
    fun install() {
        // Without this guard a second call would read ExceptionHandler itself as the default, and
        // uncaughtException would then call itself.
        if (installed) return
        installed = true
        // Read before the swap on the next line, so the saved handler is the earlier one.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler)
    }
    
    /**
     * 自定义异常处理器
     */
    object ExceptionHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, ex: Throwable) {
            // Only Exceptions are caught here, so an Error thrown while logging would skip the
            // kill below. Any Exception is printed and swallowed so the process still ends.
            try {
                writeLogToFile(thread, ex)
                
                // 上报异常
                try {
                    // Report failures are swallowed on their own so that the saved handler still
                    // runs after them.
                    Logger.exception(ex, XorBase64Decoder.decode(byteArrayOf(), 177))
                } catch (exception: Exception) {
                    // 忽略上报错误
                }
                
                // 调用默认异常处理器
                defaultHandler?.uncaughtException(thread, ex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            
            // 终止应用
            Process.killProcess(Process.myPid())
            // Ends the run with status 1 if killProcess returns.
            exitProcess(1)
        }
    }
    
    /**
     * 将异常写入日志文件
     */
    private fun writeLogToFile(thread: Thread, ex: Throwable): Boolean {
        val state = Environment.getExternalStorageState()
        
        // Internal filesDir is used only when the storage state differs from the decoded string
        // and external storage is removable. Otherwise the app's external files directory is used.
        val logsDir = if (XorBase64Decoder.decode(byteArrayOf(), 196) != state && Environment.isExternalStorageRemovable()) {
            File(AppComponentHolder.baseAppComponent.context.filesDir, StringDecoder.decode(byteArrayOf(), 114))
        } else {
            File(AppComponentHolder.baseAppComponent.context.getExternalFilesDir(""), XorBase64Decoder.decode(byteArrayOf(), 5))
        }
        
        // The result of mkdirs is not checked. If it fails, the FileWriter below throws and the
        // method returns false.
        if (!logsDir.exists()) {
            logsDir.mkdirs()
        }
        
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 151), Locale.getDefault())
        val timestamp = sdf.format(Date())
        
        val nameBuilder = StringBuilder()
        DecodingAppender.appendDecoded(byteArrayOf(), 91, nameBuilder, timestamp)
        // The name comes from the formatted timestamp. Two crashes in the same formatted time
        // share one file, and because the file is opened in append mode, both entries stay in it.
        val logFile = File(logsDir, DecodingAppender.buildDecoded(byteArrayOf(), 255, nameBuilder))
        DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 139) + logFile)
        
        var bw: BufferedWriter? = null
        var pw: PrintWriter? = null
        
        // Returns true once device info, stack trace and trailer are written, and false on any
        // Exception. That includes one from buildDeviceInfo, which leaves the file created but
        // without this entry. The caller ignores the result.
        return try {
            bw = BufferedWriter(FileWriter(logFile, true))
            pw = PrintWriter(bw)
            
            pw.print(buildDeviceInfo())
            ex.printStackTrace(pw)
            pw.write(StringDecoder.decode(byteArrayOf(), 197))
            
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Runs on both paths, so the file handle is released even when writing fails.
            bw?.close()
            pw?.close()
        }
    }
    
    /**
     * 构建设备信息
     */
    fun buildDeviceInfo(): String {
        val pm = AppComponentHolder.baseAppComponent.context.packageManager
        val packageInfo = pm.getPackageInfo(
            AppComponentHolder.baseAppComponent.context.packageName,
            PackageManager.GET_ACTIVITIES
        )
        
        // Alternates decoded text with the model, manufacturer, release, SDK level, version code
        // and name. It ends with a second timestamp in its own decoded format.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 183))
            .append(Build.MODEL)
            .append(StringDecoder.decode(byteArrayOf(), 200))
            .append(XorBase64Decoder.decode(byteArrayOf(), 49))
            .append(Build.MANUFACTURER)
            .append(StringDecoder.decode(byteArrayOf(), 156))
            .append(XorBase64Decoder.decode(byteArrayOf(), 252))
            .append(Build.VERSION.RELEASE)
            .append(XorBase64Decoder.decode(byteArrayOf(), 7))
            .append(Build.VERSION.SDK_INT)
            .append(XorBase64Decoder.decode(byteArrayOf(), 170))
            .append(XorBase64Decoder.decode(byteArrayOf(), 107))
            .append(packageInfo.versionCode)
            .append(XorBase64Decoder.decode(byteArrayOf(), 124))
            .append(StringDecoder.decode(byteArrayOf(), 187))
            .append(packageInfo.versionName)
            .append(XorBase64Decoder.decode(byteArrayOf(), 78))
            .append(XorBase64Decoder.decode(byteArrayOf(), 132))
            .append(SimpleDateFormat(XorBase64Decoder.decode(byteArrayOf(), 190), Locale.getDefault()).format(Date()))
        
        return DecodingAppender.buildDecoded(byteArrayOf(), 21, builder)
    }
}
