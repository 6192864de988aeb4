/*
 * Retrofit endpoint that sends a form-encoded POST to oauth/token and declares a Result wrapping
 * the token response.
 */
package oauth

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface TokenApi {
    /**
     * Each entry in data becomes one form field, and each entry in params becomes one URL query
     * parameter.
     */
    @POST("oauth/token")
    @FormUrlEncoded
    suspend fun requestToken(
        @FieldMap data: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Result<TokenResponse>

}
