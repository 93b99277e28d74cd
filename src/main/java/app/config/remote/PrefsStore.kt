package app.config.remote

import app.phrase.model.Cell
import app.phrase.model.Version

interface PrefsStore {
    fun loadConfig(): Cell
    fun saveSession(version: Version)
    fun checkSession()
    fun loadSession(): Version
    fun saveConfig(cell: Cell)
}
