/*
 * Fetches hotwords on the IO dispatcher, keeps at most ten, and publishes them as a Success; a
 * thrown fetch publishes a Failure only when no success is already held.
 */
package app.search.results

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.base.data.Result.Failure
import app.base.data.Result.Success

class SearchKeywordsLoader(private val viewModel: SearchViewModel) {

    suspend operator fun invoke() {
        // Null here means the fetch threw; a null or empty fetch result becomes an empty list and
        // still counts as success.
        val hotwords = try {
            withContext(Dispatchers.IO) {
                // Keep at most the first ten hotwords
                viewModel.fetchHotwords()?.takeIf { it.isNotEmpty() }?.let {
                    (if (it.size > 10) it.subList(0, 10) else it)
                } ?: emptyList()
            }
        } catch (ex: Exception) {
            null
        }

        if (hotwords != null) {
            viewModel.hotwordsData.value = Success(hotwords.toMutableList())
        } else {
            val value = viewModel.hotwordsData.value
            // An earlier success stays visible instead of being replaced by a failure.
            if (value == null || !value.isSuccess){
                viewModel.hotwordsData.value = Failure(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 138),mutableListOf())
            }
        }
    }

}
