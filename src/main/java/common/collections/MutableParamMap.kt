package common.collections

/** Mutable map of named values. */
class MutableParamMap<K, V> : HashMap<K, V>()
