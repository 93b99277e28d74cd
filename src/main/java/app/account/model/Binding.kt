package app.account.model

/** One entry of a sort/filter menu: its text, whether it is the chosen one, and what choosing it does. */
data class Binding(var key: String, var flag: Boolean, val listener: () -> Unit)
