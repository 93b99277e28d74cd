package app.scenes.landing

/** What a scene route opens. */
enum class RouteType { SCENE }
