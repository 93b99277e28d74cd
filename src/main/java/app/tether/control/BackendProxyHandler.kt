package app.tether.control

import app.util.reflect.mapping.MethodNameMapper
import encoded.strings.StringDecoder
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Sends the two callback methods to [target] and forwards every other call to the
 * proxy's own method with the mapped name, always answering null.
 */
class BackendProxyHandler internal constructor(private val target : TetherCallback) : InvocationHandler {
	override fun invoke(proxy : Any?, method : Method, args : Array<out Any>?) : Any? {
		when (method.name) {
			StringDecoder.decode(byteArrayOf(), 99) -> {
				target.onStop()
				return null
			}
			
			StringDecoder.decode(byteArrayOf(), 160) -> {
				target.onStart()
				return null
			}
		}
		try {
			proxy!!.javaClass.getMethod(
				MethodNameMapper.mapName(method),
				*method.parameterTypes
			).invoke(proxy, *(args ?: emptyArray()))
			return null
		} catch (e : InvocationTargetException) {
			throw e.cause!!
		}
	}
}
