package ui.model

/** A loading-dialog request, sent through a view model's loadingEvent. */
class ConfirmDialog
