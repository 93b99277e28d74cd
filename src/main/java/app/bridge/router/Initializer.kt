/*
 * Provides an empty concrete class that implements the Bootstrap interface.
 */
package app.bridge.router

class Initializer : Bootstrap
