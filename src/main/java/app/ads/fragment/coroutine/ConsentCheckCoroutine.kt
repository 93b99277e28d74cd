package app.ads.fragment.coroutine

import app.modules.registry.SceneHost
import codec.strings.StringDecoder

suspend fun ConsentCheckCoroutine(
  `this`: PackageWatchPlugin,
  host: SceneHost,
  scene: String,
) {
  val valid = host.shouldShow(scene)
  `this`.logger.log(StringDecoder.decode(byteArrayOf(), 171) + valid)
  if (valid) {
    val request = `this`.createRequest(scene)
    `this`.load(request)
  }
}
