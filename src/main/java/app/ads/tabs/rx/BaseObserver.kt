/*
 * Abstract base that extends ItemViewProvider and adds no members of its own.
 */
package app.ads.tabs.rx

abstract class BaseObserver : ItemViewProvider
