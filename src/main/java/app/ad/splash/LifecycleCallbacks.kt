package app.ad.splash

/** The plain news-page handler the start-up module registers (every page callback as its default). */
class LifecycleCallbacks : app.media.session.LifecycleCallbacks
