package app.sky

import app.common.base.DefaultActivity

class SkyTheme : DefaultActivity() {

}
