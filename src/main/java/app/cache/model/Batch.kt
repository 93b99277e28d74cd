package app.cache.model

/** The settings model read from JSON: its entries by type. */
class Batch(
    var items: List<Descriptor>? = null,
)
