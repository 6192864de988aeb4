package app.navigation2

import android.net.Uri
import android.os.Bundle
import navigation.Route

/**
 * A listener to detect the current [Route] and its params
 */
internal interface DeepLinkListener {
    /**
     * Listener which is called when
     * the current destination is [appRoute].
     *
     * @param [appRoute] the currently active route in the navigation graph.
     * @param [deepLink] the deep link of the [appRoute].
     * @param [extras] the params belonging to [appRoute].
     */
    fun onNavigate(appRoute: Route, deepLink: Uri, extras: Bundle)

    /**
     * Listener which is called when back is pressed.
     *
     * @param [appRoute] the route which has been backed from.
     */
    fun onBack(appRoute: Route)
}
