package app.webview.callback

/** What gives the app's navigator. */
interface NavigatorProvider {
    val navigator: Navigator
        get() = Navigator
}
