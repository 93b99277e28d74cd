package app.ad.functional

/** The ad SDK's ready state, as the SDK gates observe it (a non-null value: the SDK is ready). */
interface AdManager
