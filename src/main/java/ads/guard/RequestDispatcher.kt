package ads.guard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Keeps the guard tasks by their type; callers look a task up by type, and requests run on its scope. */
class RequestDispatcher private constructor() {
    private val handlers = mutableMapOf<String, Task>()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun findHandler(type: String): Task? = handlers[type]

    /** Runs [task] on [request]. */
    suspend fun runHandler(request: TaskRequest, task: Task): Boolean = task.handle(request)

    /** Hands [request] to each kept task of its type. */
    fun dispatchAll(request: TaskRequest) {
        handlers.values.filterIsInstance<AbstractTask>().filter { it.matchesType(request) }.forEach { it.runTask(request) }
    }

    companion object {
        private val shared by lazy { RequestDispatcher() }

        @JvmStatic
        fun getInstance(): RequestDispatcher = shared
    }
}
