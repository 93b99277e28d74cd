package com.vellafen.openlib.ui.wallpaper

import android.content.Intent
import androidx.fragment.app.Fragment

/** The open library's wallpaper page (not in the commit): once the wallpaper service runs, it opens the system's wallpaper picker. */
open class WallPaperFragment : Fragment() {
    open fun onWallpaperEnabled() {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SET_WALLPAPER), null))
    }
}
