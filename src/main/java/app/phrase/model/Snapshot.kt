/*
 * Pairs a Version with a Cell by reference, so later changes to their var fields show through.
 */
package app.phrase.model

data class Snapshot(val version: Version, val cell: Cell)
