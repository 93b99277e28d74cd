package app.jsbridge.web.inject.call.args

import org.json.JSONObject

/** A text argument of a script call, written as a script string. */
class StringArg(val value: String) {
    override fun toString(): String = JSONObject.quote(value)
}
