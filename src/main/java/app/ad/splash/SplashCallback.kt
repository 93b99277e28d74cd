package app.ad.splash

import app.media.session.LifecycleCallbacks

/** The content callback registered once the news source is set; it keeps the default page callbacks. */
object SplashCallback : LifecycleCallbacks
