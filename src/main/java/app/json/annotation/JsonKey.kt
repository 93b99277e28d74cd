package app.json.annotation

/** JSON name of a field, read by app.config.model2.AnnotatedFieldNamer. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonKey(val value: String)
