package app.json.mapping.annotations

/** JSON name of a field, read by app.config.model2.AnnotatedFieldNamer. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldName(val value: String)
