/*
 * Declares an empty marker interface with no members.
 */
package app.ui.dialog.binding

interface DialogMarker {}
