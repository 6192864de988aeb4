/*
 * Sealed type, so a when over a payload, as in TipsAndFeedbackNotificationUtil.targetIntent, can
 * tell the two kinds apart. Only JobAgentPayload carries search criteria.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import com.stepstone.base.domain.model.SearchCriteria as SCSearchCriteriaModel

/**
 * What a worker found out before showing its tip: the number of matching jobs, and for the job
 * alert tip the search they match.
 */
sealed class TipsAndFeedbackPayload {

    abstract val jobCount: Int

    class InactivityPayload(override val jobCount: Int) : TipsAndFeedbackPayload()

    class JobAgentPayload(
        override val jobCount: Int,
        val searchCriteriaModel: SCSearchCriteriaModel
    ) : TipsAndFeedbackPayload()
}
