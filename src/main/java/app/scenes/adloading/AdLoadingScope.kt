package app.scenes.adloading

import app.scenes.ScenesActivity

/** The run screen a wait for the scene's ad belongs to. */
class AdLoadingScope(val activity: ScenesActivity)
