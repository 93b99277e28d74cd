package app.ads.tabs.rx.kv

/** Base of the key-value store factories (DefaultDiskKvFactory); its subclasses hold the stores. */
open class KvFactory
