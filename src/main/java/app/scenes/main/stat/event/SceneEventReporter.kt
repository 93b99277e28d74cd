package app.scenes.main.stat.event

/** Scene page events for analytics; the analytics SDK is not part of the build, so nothing is sent. */
object SceneEventReporter {
    fun onDeviceAccessClick() {}
}
