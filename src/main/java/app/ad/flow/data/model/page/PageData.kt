package app.ad.flow.data.model.page

/** The data of a web task page: its task. */
typealias PageData = app.config.model2.TaskInfo
