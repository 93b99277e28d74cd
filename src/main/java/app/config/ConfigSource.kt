package app.config

/** Source of the speed test's ping settings; the view model holds one but calls no member of it. */
interface ConfigSource
