/*
 * Each constant carries a display event name that does not always mirror the constant itself, such
 * as APPLY_FLOW_ENDED sending "Application Confirmed".
 */
package apply

enum class ApplyEvent(val eventName: String) {
    APPLY_FLOW_STARTED("Application Embedded Flow Started"),
    APPLY_FLOW_ENDED("Application Confirmed"),
    APPLY_LOADING_ENDED("Apply Loading Ended"),
    APPLY_ERROR_OCCURED("Apply Error Occured"),
    APPLICATION_FORM_CLOSED("Application Form Closed"),
    APPLY_AUTHENTICATION_EXPIRED("Apply Authentication Expired")
}
