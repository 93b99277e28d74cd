/*
 * Declares an empty activity that inherits all behavior from DefaultActivity.
 */
package app.sky

import core.page.base.DefaultActivity

class SkyTheme : DefaultActivity() {

}
