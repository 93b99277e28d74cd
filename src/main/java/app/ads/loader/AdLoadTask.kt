package app.ads.loader

/** The home grid's adapter under the name the home's click handlers give it (the view model refreshes a clicked cell through it). */
typealias AdLoadTask = com.drakeet.multitype.MultiTypeAdapter
