package app.popup.scene.flow

import com.tz.gg.zz.popup.ui.PopupScenesFragment

/** The popup page an ad is shown over; [AdStatusConsumer] hides the page's ad slot once the ad shows. */
class AdStatusOwner(val host: PopupScenesFragment)
