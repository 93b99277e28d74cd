package app.storage.scan2

import app.analytics.gate.AppProxy

// Falls back to 1301 while the gate check fails
fun Int.orDefault(): Int {
    if (AppProxy.isPrivacyAccepted()) {
        return this
    }
    return 1301
}
