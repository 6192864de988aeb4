package exception

/**
 * Thrown when the current country has no usable configuration for reporting listing content.
 */
class ReportConfigMissingException : Exception("No report content configuration for the current country")
