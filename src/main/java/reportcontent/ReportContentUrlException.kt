package reportcontent

/** No report page is configured for the current country. */
class ReportContentUrlException(message: String) : Exception(message)
