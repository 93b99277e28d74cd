package app.core.scenes.ui.landing.result.report

/** The result report where three or more scenes are recommended: the same report, listed. */
class ReportListFragment : ReportFragment()
