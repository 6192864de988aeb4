// Stand-in for the search and listing analytics (SSA) SDK (not served): its reporter setup.
package ssa

/**
 * Where the reporter sends its events (the environment) and what it adds to each of them (the
 * reporter metadata).
 */
class ReportingConfig(
    val environment: SSAEnvMetadataSource,
    val reporterMetadata: SSAReporterMetadataSource
)

interface SSAEnvMetadataSource {
    val baseUrl: String
    val apiKey: String
}

interface SSAReporterMetadataSource {
    val reporterVersion: String
    val reporterCampaign: String
    val reporterTimestamp: Long
    val reporterSource: String
    val reporterSessionId: String?
    val reporterMedium: String
    val reporterContent: String
}

/**
 * What a view session of a result list shows.
 */
enum class SearchEventType {
    SEARCH_VIEW,
    RECOMMENDER_LISTINGS_DISPLAYED;

    /** The path of the event's endpoint on the reporting server. */
    fun path(): String = name.lowercase()
}
