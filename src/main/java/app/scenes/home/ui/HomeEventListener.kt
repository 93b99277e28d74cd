package app.scenes.home.ui

import app.event.core.bus.EventCenter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** SceneComponent's listener on the app's events: an event makes the scenes build their texts anew. */
internal val eventListener = EventCenter.Listener { name -> ScenesManager.getInstance().refreshItem(name) }
