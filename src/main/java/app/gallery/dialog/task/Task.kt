package app.gallery.dialog.task

interface Task {
    
    fun run() : Boolean
    
    class Value(var value: Any)
}
