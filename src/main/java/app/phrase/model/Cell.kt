/*
 * Holds a mutable row and column position, stamped with creation time in epoch milliseconds.
 */
package app.phrase.model

data class Cell(var row:Int = 0, var column:Int = 0, var timestamp: Long = System.currentTimeMillis())
