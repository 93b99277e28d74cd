package app.events

/** The analytics gate's named actions. */
enum class HookActions {
    PAY_SUCCESS
}
