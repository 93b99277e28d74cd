/*
 * Sealed base type whose subclasses each wrap an arbitrary target object.
 */
package app.ui.state.holder

sealed class BaseHolder(val target: Any)
