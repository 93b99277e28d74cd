package app.shared.common.runtime.internal.marker

/** A constructor parameter that only tells one constructor from another; its value is not used. */
typealias ConstructorMarker = Any
