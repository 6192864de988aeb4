/*
 * Holds a cover letter, attachment ids and screening answers for an apply request; Jackson writes
 * them under the keys coverLetter, attachments and screeningQuestionsAnswers.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.api.TypedIdApi
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 * All three values are nullable, and this class sets no JsonInclude rule of its own.
 */
class ApplyRequestBody(@field:JsonProperty("coverLetter") private var coverLetterContent: String?,
                       @field:JsonProperty("attachments") private var attachments: List<TypedIdApi>?,
                       @field:JsonProperty("screeningQuestionsAnswers") private var screeningAnswerList: List<ScreeningAnswerApi>?) :
        SCJsonSerializable()
