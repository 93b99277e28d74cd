package app.scenes.landing.report

/** The report the run screen shows: the landing code of the report page opened last (202 single, 201 list). */
object ReportState {
    var current: Int = 0
}
