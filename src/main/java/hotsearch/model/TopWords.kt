/*
 * Gson model for the topwords list, which stays null when that field is absent.
 */
package hotsearch.model

import com.google.gson.annotations.SerializedName

class TopWords {
    @SerializedName("topwords")
    var topWords: List<HotWord>? = null
}
