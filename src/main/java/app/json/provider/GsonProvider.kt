/*
 * Hands out one Gson, created the first time get runs.
 */
package app.json.provider

import com.google.gson.Gson

/** The app's Gson. */
object GsonProvider {
    private val gson by lazy { Gson() }

    @JvmStatic
    fun get(): Gson = gson
}
