/*
 * Declares a Retrofit suspend call that GETs get/cleandb with a values query parameter and returns
 * a CleanDbRequest.
 */
package app.cleandb.api

import app.cleandb.model.CleanDbRequest
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbService {
    @GET("get/cleandb")
    suspend fun fetchCleanDb(@Query("values") values: String): CleanDbRequest
}
