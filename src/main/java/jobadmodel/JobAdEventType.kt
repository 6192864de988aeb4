/*
 * eventName differs from the constant's own name, so matching an incoming message has to compare
 * against eventName.
 */
package jobadmodel

/**
 * Messages the job ad page sends to the app; eventName is the name the page sends.
 */
enum class JobAdEventType(val eventName: String) {
    JOB_AD_CONTENT_LOADED("JobAdContentLoaded"),
    JOB_AD_OPEN_LOGIN("JobAdOpenLogin"),
    JOB_AD_SAVE_JOB_CLICKED("JobAdSaveJobClicked"),
    JOB_AD_UNSAVE_JOB_CLICKED("JobAdUnsaveJobClicked"),
}
