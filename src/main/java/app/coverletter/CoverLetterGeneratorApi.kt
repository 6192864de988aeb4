/*
 * Retrofit endpoints for the cover letter service; the leading slash resolves each path against
 * the host root, so any path in the base URL is dropped.
 */
package app.coverletter

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CoverLetterGeneratorApi {

    @GET("/cover-letter-bff/antiforgery")
    fun getAntiforgery(): Single<Response<ResponseBody>>

    /**
     * Retrofit leaves out a header whose value is null, and noGenerate is sent as a query
     * parameter.
     */
    @POST("/cover-letter-bff/generate")
    fun generateCoverLetter(
        @Query("noGenerate") noGenerate: Boolean,
        @Header("X-XSRF-CLG-TOKEN") token: String?,
        @Header("Cookie") cookie: String?,
        @Body body: RequestBody
    ): Single<CoverLetterGeneratorResponse>
}
