package app.core.storage

/** What a write of [ObservableEngine] answers: the key and the value now kept under it. */
class Disposer(val key: String, val value: String?)
