package app.lock.monitor

import java.util.Stack
import kotlinx.coroutines.Job

/** The pending jobs that open out-of-app pages; a page that opens cancels the newest one still waiting. */
class StackHolder private constructor() {
    class Entry(@JvmField val job: Job)

    @JvmField
    val stack = Stack<Entry>()

    companion object {
        @JvmStatic
        val instance: StackHolder by lazy { StackHolder() }
    }
}
