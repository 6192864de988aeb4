/*
 * Pairs each search result list action, an ad click or a banner click, with a fixed message
 * string.
 */
package resultlist.analytics

enum class SearchResultEvent(val message: String) {

    JOB_AD_CLICKED("SearchResultListJobAdClicked"),
    JOB_ALERT_BANNER_CLICKED("SearchResultListJobAlertBanerClicked"),
    LOGIN_BANNER_CLICKED("SearchResultListLoginBanerClicked");
}
