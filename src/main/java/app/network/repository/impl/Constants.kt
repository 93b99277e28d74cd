/*
 * Declares an empty Constants class with no members or behavior.
 */
package app.network.repository.impl

class Constants
