package ads.pipe.select

/** The pipe's stored-counter settings; its [BaseStorage] is the throttle's (index, base, count and time keys). */
class StorageSettings {
    abstract class BaseStorage : ads.throttle.ThrottlePolicy.BaseStorage()
}
