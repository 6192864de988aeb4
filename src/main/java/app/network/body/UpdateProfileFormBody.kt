package app.network.body

import api.screening.SCAnswerBooleanApi as BooleanAnswerApi
import api.screening.SCAnswerIdValueApi as IdValueAnswerApi
import api.screening.SCAnswerTextApi as TextAnswerApi
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 * Body with answers grouped by answer type
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class UpdateProfileFormBody(@field:JsonProperty("answersId") private var answersWithId: List<IdValueAnswerApi>? = null,
                            @field:JsonProperty("answersValue") private var answersWithText: List<TextAnswerApi>? = null,
                            @field:JsonProperty("booleanAnswersValue") private var answersWithBoolean: List<BooleanAnswerApi>? = null) :
        SCJsonSerializable()
