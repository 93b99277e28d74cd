package app.gallery.dialog.task

interface Task {
    
    fun run() : Boolean
    
    class Value(var value: Any)

    /** What a job works on (a recycled item's holder). */
    interface Param {
        val data: Any
    }
}
