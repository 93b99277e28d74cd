package app.config.model2

/** JSON name of a field, read by AnnotatedFieldNamer. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldKey(val value: String)
