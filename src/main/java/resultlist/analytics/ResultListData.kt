/*
 * Immutable value holding a job ad id plus what and where texts, all nullable.
 */
package resultlist.analytics

data class ResultListData(val jobAdID: String?, val whatText: String?, val whereText: String?)
