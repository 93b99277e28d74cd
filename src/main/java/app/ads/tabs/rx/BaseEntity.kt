/*
 * Abstract base that makes every subclass a ResultCallback.
 */
package app.ads.tabs.rx

abstract class BaseEntity : ResultCallback
