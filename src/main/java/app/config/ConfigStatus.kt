package app.config

import app.config.online.OnlineConfigData
import app.config.online.SessionManager

/** The online config currently held. */
object ConfigStatus {
    val instance: OnlineConfigData get() = SessionManager.getSession()
}
