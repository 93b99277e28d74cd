package app.config.online

/** The answer of the active-report request (`/atActive/V1`): nothing the app reads. */
class ReportInfo
