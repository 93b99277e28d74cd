/*
 * Four integer properties that AppHost inherits, so every host must supply them.
 */
package app.bridge.api

interface IntProvider {
    val major: Int

    val minor: Int

    val patch: Int

    val build: Int
}
