/*
 * Declares ConfirmDialog as an empty class with no members or behavior.
 */
package app.router.intent

class ConfirmDialog
