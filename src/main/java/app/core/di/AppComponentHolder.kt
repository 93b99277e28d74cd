package app.core.di

/** Holds the app's component; the Application sets it at its start. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    /** A string resource of the app. */
    @JvmStatic
    fun getString(id: Int): String = baseAppComponent.context.getString(id)
}

val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
