package app.feature.popup.core.ui.page

/** A page shown in the popup host that hears when the host stops. */
interface PopupPage {
    fun onHostStop()
}
