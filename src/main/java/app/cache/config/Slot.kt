package app.cache.config

/** A stage of the lucky wheel's award list: its number, progress [end] of [length] spins, and whether its award waits to be taken. */
class Slot(var begin: Int, var end: Int, var length: Int, var active: Boolean = false)
