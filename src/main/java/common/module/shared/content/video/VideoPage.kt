package common.module.shared.content.video

/** A video page made by the Kuaishou content module (outside code, not in the commit); it makes the fragment that shows it. */
interface VideoPage : app.ui.state.holder.FragmentProvider
