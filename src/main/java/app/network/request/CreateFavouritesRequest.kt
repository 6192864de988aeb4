/*
 * Builds an authenticated POST to favorites/create for one or more favourites, with the response
 * parsed as EmptyResponse. The constructor keeps the vararg favourites as an array.
 * addUriParameters joins their listingServerId values into a single ids query parameter, using
 * this class's own transform.
 */
package app.network.request

import app.api3.EmptyResponse
import util.ListUtils
import util.Transformer
import app.network.component.RequestComponentsHolder
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder

class CreateFavouritesRequest(requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                              vararg favourites: Favourite) : SCResponseJsonRequest<EmptyResponse>("favorites/create", SCBaseRequest.HttpMethod.POST,
    requestComponentsHolder), Transformer<Favourite, String> {

    /**
     * Holds the favourites exactly as passed; calling with no varargs gives an empty array.
     */
    private val favourites: Array<out Favourite> = favourites

    override fun requiresAuthentication(): Boolean {
        return true
    }

    override fun addUriParameters(uriBuilder: UriBuilder) {
        uriBuilder.addParameter(
            "ids",
            ListUtils.join(favourites, object : Transformer<Favourite, String> {
                override fun transform(item: Favourite): String {
                    return this@CreateFavouritesRequest.transform(item)
                }
            })
        )
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    /**
     * Maps a favourite to its listingServerId, the value placed in the ids parameter.
     */
    override fun transform(item: Favourite): String {
        return item.listingServerId
    }

}
