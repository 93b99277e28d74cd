package app.feature.popup.core.model

/** Posted on the message bus when an out-of-app popup's page is to close. */
class PopupDismissEvent
