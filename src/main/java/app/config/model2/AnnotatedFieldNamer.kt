package app.config.model2

import app.json.annotation.JsonKey
import app.json.mapping.annotations.FieldName
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/** Gson naming: a field's JSON name is the one its config annotation gives, else its own name. */
class AnnotatedFieldNamer : FieldNamingStrategy {
    override fun translateName(f: Field): String =
        f.getAnnotation(FieldName::class.java)?.value
            ?: f.getAnnotation(JsonKey::class.java)?.value
            ?: f.getAnnotation(ConfigKey::class.java)?.value
            ?: f.getAnnotation(FieldKey::class.java)?.value
            ?: f.name
}
