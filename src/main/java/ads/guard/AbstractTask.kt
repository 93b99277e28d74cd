/*
 * Base for tasks that build requests of their own type and either run them on the dispatcher's
 * coroutine scope or pass them to the dispatcher to fan out. Running is asynchronous: shouldRun is
 * checked inside the launched coroutine, and the handler runs only if it passes.
 */
package ads.guard

import kotlinx.coroutines.launch

abstract class AbstractTask : Task {

    /**
     * 发送调度
     */
    fun runTask(request: TaskRequest): Boolean {
        RequestDispatcher.getInstance().scope.launch {
            if (shouldRun(request)) {
                RequestDispatcher.getInstance().runHandler(request, this@AbstractTask)
            }
        }
        // Always true, returned as soon as the coroutine is launched, before shouldRun or the
        // handler has run.
        return true
    }

    /**
     * 匹配任务类型
     */
    fun matchesType(request: TaskRequest): Boolean {
        return request.type == type
    }

    /**
     * 创建调度请求
     */
    open fun createRequest(payload: Any?): TaskRequest {
        var request = TaskRequest(type)
        if (null != payload) {
            request.payload = payload
        }
        return request
    }

    /**
     * 发送调度
     * @param on 为 true 时由当前任务处理，否则交给调度器分发
     */
    fun dispatch(
        request: TaskRequest, on: Boolean = false
    ) {
        // With the default false the request goes to the dispatcher and this task does not run it
        // directly.
        if (!on) {
            RequestDispatcher.getInstance().dispatchAll(request)

            return
        }

        runTask(request)
    }

    companion object {
        /**
         * 默认 index
         */
        const val DEFAULT_INDEX = 0
    }
}
