package autocomplete

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single

/**
 * Gives the current location's name and turns a name into coordinates, each wrapped in Single.
 */
interface LocationRepository {
    fun getCurrentLocationName(): Single<String>
    fun geocodeLocation(locationName: String): Single<LatLng>
}
