/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.data.callback

abstract class AbstractCallbackBase
