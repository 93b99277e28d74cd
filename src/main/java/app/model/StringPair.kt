package app.model

/** Two strings: a label and its value (a found device: name and IP address). */
data class StringPair(val first: String, val second: String)
