package app.config.model2

/** The online config's "a" section: feature switches (1 = on). */
class AppConfig
