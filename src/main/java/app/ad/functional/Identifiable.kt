/*
 * Declares an empty marker interface; implementing types gain no members from it.
 */
package app.ad.functional

interface Identifiable
