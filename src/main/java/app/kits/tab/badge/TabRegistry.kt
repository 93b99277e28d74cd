/*
 * Keeps one lazily created registry instance, and through it hands out the single tab view
 * factory.
 */
package app.kits.tab.badge

import app.base.text.codec.impl.StringDecoder

class TabRegistry {
    val viewFactory by lazy { TabViewFactory }

    companion object {
        val instance: TabRegistry by lazy {
            TabRegistry()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 84)
        }
    }
}
