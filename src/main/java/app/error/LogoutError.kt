/*
 * An API error that can also carry UserJourney details, which only the two-argument constructor
 * sets.
 */
package app.error

import com.android.volley.VolleyError

class LogoutError : ApiErrorBase {
    var logoutDetails: UserJourney? = null
        private set

    /**
     * Runs the one-argument constructor first, then stores the details.
     */
    constructor(volleyError: VolleyError?, logoutDetails: UserJourney?) : this(volleyError) {
        this.logoutDetails = logoutDetails
    }

    constructor(volleyError: VolleyError?) : super(volleyError)
}
