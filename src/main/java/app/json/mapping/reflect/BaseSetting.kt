package app.json.mapping.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Base of a typed online setting: reads the setting's value type from the subclass's type argument. */
abstract class BaseSetting<T> {
    val valueType: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
