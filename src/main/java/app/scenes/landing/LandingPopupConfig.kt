package app.scenes.landing

/** The landing popup a scene opens with (its source in the scene's extras). */
object LandingPopupConfig {
    const val QQ_ACC = 7
}
