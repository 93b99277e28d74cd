/*
 * An empty abstract base that gives subclasses only a shared type.
 */
package app.ads.tabs.rx

abstract class OpaqueBase
