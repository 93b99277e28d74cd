/*
 * Lets this package use app.ad.functional.ValueConsumer under its own name.
 */
package lib.function.callback

typealias ValueConsumer<T> = app.ad.functional.ValueConsumer<T>
