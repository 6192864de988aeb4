package report

/** The same exception as reportcontent.ReportContentUrlException, under the name these files import. */
typealias ReportUrlException = reportcontent.ReportContentUrlException
