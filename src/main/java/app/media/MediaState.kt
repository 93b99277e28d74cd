package app.media

/** The news pages' shared state (current news source, its texts): the fragment registry under the splash layer's name. */
typealias MediaState = app.nav.fragment.FragmentRegistry
