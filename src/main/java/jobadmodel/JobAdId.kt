package jobadmodel

/** The job ad id a job ad page message carries, if any. */
data class JobAdId(val id: String?)
