package autocomplete

import com.google.android.gms.maps.model.LatLng
import p10.v_2

/**
 * Gives the current location's name and turns a name into coordinates, each wrapped in v_2.
 */
interface LocationRepository {
    fun getCurrentLocationName(): v_2<String>
    fun geocodeLocation(locationName: String): v_2<LatLng>
}
