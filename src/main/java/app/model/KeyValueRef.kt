package app.model

/** A key with its value and the bounds parsed for it (-1 start: nothing to parse). */
class KeyValueRef(val key: String, var value: String) {
    var startIndex: Int = 0
    var endIndex: Int = 0
}
