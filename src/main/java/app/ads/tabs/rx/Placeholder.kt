/*
 * Declares an empty class with no members or behaviour.
 */
package app.ads.tabs.rx

class Placeholder
