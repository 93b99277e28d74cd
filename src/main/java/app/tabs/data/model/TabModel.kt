/*
 * Declares TabModel, an empty class with no members or behaviour.
 */
package app.tabs.data.model

class TabModel
