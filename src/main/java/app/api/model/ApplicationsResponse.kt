/*
 * Binds a list of applied jobs with two totals; each total defaults to 0 and items to an empty
 * list.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.AppliedJobApi

/**
 * NON_NULL applies when serializing, so properties that are null are left out of the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ApplicationsResponse {
    @JsonProperty("totalApplications")
    var totalApplications: Int = 0
    @JsonProperty("totalArchivedApplications")
    var totalArchivedApplications: Int = 0
    @JsonProperty("items")
    var items: List<AppliedJobApi> = emptyList()
}
