package app.cleanup.junk.detail.state

import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

/** The junk detail page whose rows the check listeners change. */
class AdLoadingScope(val fragment: JunkDetailFragment)
