package app.util.reflect.mapping

import java.lang.reflect.Method

/** Name of a proxy's method that runs the superclass body of [Method] (dexmaker's naming: super$name$returnType). */
object MethodNameMapper {
    @JvmStatic
    fun mapName(method: Method): String =
        "super$" + method.name + "$" + method.returnType.name.replace('.', '_').replace('[', '_').replace(';', '_')
}
