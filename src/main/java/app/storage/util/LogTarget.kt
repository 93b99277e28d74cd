package app.storage.util

// The part of the app a storage log line comes from.
enum class LogTarget {
    FILE
}
