package com.vellafen.sceneslib.manager.scenes.impl

/** The red-packet test scene (19) under the name the test page uses. */
typealias EnvelopeTestScene = app.scenes.landing.EnvelopeLandingStyle
