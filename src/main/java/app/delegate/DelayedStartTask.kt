/*
 * Runs deferred startup work from a coroutine. After a three-second suspension it runs the
 * NetworkCheckBinder task on the caller's context, then initializes the crash handler on the IO
 * dispatcher, and finally logs how long both steps took.
 */
package app.delegate

import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import text.codec.StringDecoder

/**
 * 延迟启动任务
 * 负责启动 3s 后执行的初始化任务
 */
internal class DelayedStartTask(
    private val app: AppInitializer,
    private val startupTask: NetworkCheckBinder
) {

    suspend fun start() {
        // 延迟启动
        delay(3000L)
        
        val decode = StringDecoder.decode(byteArrayOf(), 137)
        // Timing starts after the delay, so the 3000 ms wait is not counted.
        val startTime = System.currentTimeMillis()
        
        startupTask.task.run()
        
        withContext(Dispatchers.IO) {
            // Only Exception is caught, so a failing initCrashHandler is logged and start still
            // reaches the timing log.
            try {
                app.initCrashHandler()
            } catch (exception: Exception) {
                // 记录初始化失败
                Logger.error(
                        exception,
                    StringDecoder.decode(byteArrayOf(), 159)
                )
            }
        }
        
        // Covers both task.run and crash handler setup; for example, 120 ms and 80 ms give 200.
        val duration = System.currentTimeMillis() - startTime
        val logTag = StringDecoder.decode(byteArrayOf(), 136)
        val suffixLogSegment = XorBase64Decoder.decode(byteArrayOf(), 44)
        val messageSuffix = XorBase64Decoder.decode(byteArrayOf(), 184)
        
        val finalLog = "[$decode$suffixLogSegment$duration$messageSuffix"
            
        Logger.tag(logTag).info(finalLog)
    }
}
