package shared.ui.screen

/** The host of the flow pages (IntentLauncher opens it). */
typealias ContainerActivity = app.model.base.BaseAppModel
