package resultlist.analytics

/**
 * Any field may be null, for example when no job ad is involved.
 */
internal data class ResultListData(val jobAdID: String?, val whatText: String?, val whereText: String?)
