/*
 * Gson model for one hot-search entry: its keyword and search count.
 */
package hotsearch.model

import com.google.gson.annotations.SerializedName

class HotWord {

    @SerializedName("keyword")
    val keyword: String = ""

    @SerializedName("searches")
    private var searchCount: Long = 0
}
