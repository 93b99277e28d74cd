package app.account.model

/** An activity result as an event: its result code (-1 is Activity.RESULT_OK). */
class Outcome(val result: Int)
