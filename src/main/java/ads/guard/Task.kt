/*
 * Contract for a task keyed by a type string, with an availability check and suspend hooks that
 * decide whether to run and then handle a request.
 */
package ads.guard

import android.content.Context

interface Task {
    /**
     * 唯一标识
     */
    val type: String

    /**
     * 任务名称
     */
    val name: String

    /**
     * 任务是否可用
     */
    fun isAvailable(context: Context): Boolean

    /**
     * 是否执行任务
     */
    suspend fun shouldRun(request: TaskRequest?): Boolean

    /**
     * 处理调度逻辑
     */
    suspend fun handle(request: TaskRequest?): Boolean
}
