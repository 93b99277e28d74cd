/*
 * Declares BaseHolder as a ScreenActivity subclass that adds no members of its own.
 */
package app.base

import app.screen.ScreenActivity

class BaseHolder : ScreenActivity()
