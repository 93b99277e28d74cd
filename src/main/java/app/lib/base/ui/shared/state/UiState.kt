package app.lib.base.ui.shared.state

/** The state of a list page's load: loading, loaded with its items, or failed. */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    class Loaded<T>(val items: List<T>) : UiState<T>()
    class Failed(val error: Throwable?) : UiState<Nothing>()
}
