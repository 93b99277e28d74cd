/*
 * Holder that wraps a target object and takes a video state.
 */
package app.ui.state.holder

import com.tz.gg.thrid.kuaishou.VideoState

class VideoStateHolder(target: Any, videoState: VideoState) : BaseHolder(target)
