package oauth

import q20.q_2
import ta0.d_2
import ta0.e_2
import ta0.o_2
import ta0.u_2

/**
 * Token requests go to the oauth/token endpoint.
 */
interface TokenApi {
    @o_2("oauth/token")
    @e_2
    suspend fun requestToken(
        @d_2 data: Map<String, String>,
        @u_2 params: Map<String, String>
    ): q_2<TokenResponse>

}
