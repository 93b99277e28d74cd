package app.result

/** The server's answer to a save; its body is not read. */
class SaveResult
