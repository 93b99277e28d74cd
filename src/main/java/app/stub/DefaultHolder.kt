/*
 * A subclass of DefaultActivity that declares no members of its own.
 */
package app.stub

import core.page.base.DefaultActivity

class DefaultHolder : DefaultActivity() {
}
