package app.core.registry

import kotlin.reflect.KClass

/** Services registered by their interface type. */
class ServiceRegistry {
    private val services = mutableMapOf<KClass<*>, Any>()

    fun <T : Any> register(type: KClass<T>, service: T) {
        services[type] = service
    }
}
