/*
 * Pairs each result list action with a fixed event name string, visible only within its module.
 */
package resultlist.analytics

internal enum class ResultListEvent(val eventName: String) {

    RESULT_LIST_JOB_AD_CLICKED("ListingView"),
    RESULT_LIST_JOB_ALERT_BANNER_CLICKED("Job Agent Created"),
    RESULT_LIST_LOGIN_BANNER_CLICKED("SearchResultListLoginBanerClicked");
}
