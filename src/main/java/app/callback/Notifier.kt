package app.callback

/** Notifies its listeners; a listener runs when notified. */
interface Notifier {
    interface Listener {
        fun run()
    }
}
