package app.config.model2

import com.google.gson.annotations.SerializedName

/** One web task of the online config's ad list: its id, its content id and the page it opens; [result] is the code its page ended with. */
class TaskInfo(
    @SerializedName("id") private val id: String = "",
    @SerializedName("dpId") val dpId: String = "",
    @SerializedName("url") private val link: String = "",
) {
    @Transient
    var result: Int? = null

    fun getTaskId(): String = id

    fun url(): String = link
}
