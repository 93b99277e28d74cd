package ads.guard

/** Keeps the guard tasks by their type; callers look a task up by type. */
class RequestDispatcher private constructor() {
    private val handlers = mutableMapOf<String, Task>()

    fun findHandler(type: String): Task? = handlers[type]

    companion object {
        private val shared by lazy { RequestDispatcher() }

        @JvmStatic
        fun getInstance(): RequestDispatcher = shared
    }
}
