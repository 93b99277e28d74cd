package app.cache.model

/** One entry of the settings model: a tab or feature type and its configured value. */
class Descriptor(
    var type: Int = 0,
    var value: Int = 0,
)
