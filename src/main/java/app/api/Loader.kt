/*
 * Loading contract: register a Callback, which gets one Boolean saying whether loading happened.
 */
package app.api

interface Loader {

    fun setCallback(result: Callback)

    interface Callback {

        fun onResult(loaded: Boolean)

    }

    fun onStart()

}
