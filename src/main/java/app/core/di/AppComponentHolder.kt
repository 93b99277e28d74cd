package app.core.di

/** Holds the app's component; the Application sets it at its start. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent
}

val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
