package app.ads.fragment.coroutine

import app.ads.core.pipe.select.model.AdSelector
import app.common.lib.core.util.log.Logger
import kotlin.jvm.internal.Ref

/** The ad pipe's scene plugin: a scene its host lets show gets its flow entry, whose page the flow opens. */
class PackageWatchPlugin {
    val logger = Logger.tag(PackageWatchPlugin::class.java.simpleName)

    fun createRequest(scene: String): AdSelector.AdRequest = AdSelector.AdRequest(key = scene)

    fun load(request: AdSelector.AdRequest) {
        FragmentLoadCoroutine(Ref.ObjectRef<AdSelector.AdRequest>().also { it.element = request })
    }
}
