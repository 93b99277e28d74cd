package ads.timer.loader

import app.modules.registry.SceneHost

suspend fun ReloadCoroutine(`this`: TimedAdLoader, nextGroup: SceneHost) {
  val enabled = nextGroup.shouldShow()
  if (enabled) {
    val request = `this`.createRequest(null)
    `this`.load(request)
  }
}
