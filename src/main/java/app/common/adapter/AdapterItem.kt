package app.common.adapter

/** The Wi-Fi header menu's adapter under the name its click handler gives it. */
typealias AdapterItem = com.drakeet.multitype.MultiTypeAdapter
