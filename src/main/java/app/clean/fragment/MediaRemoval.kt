package app.clean.fragment

import com.vellafen.module.cyleLor.VideoCleanFragment

/** The short-video page's removal callbacks (VideoCleanTask holds the inline form). */
object MediaRemoval {
    /** Each removed video's callback, holding the page its list belongs to (RemoveMediaCoroutine). */
    class Callback2(val fragment: VideoCleanFragment)
}
