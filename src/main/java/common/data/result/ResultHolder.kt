package common.data.result

/** Holder a Wi-Fi connector reports a connection's result into (no member is called in the commit). */
class ResultHolder<T>
