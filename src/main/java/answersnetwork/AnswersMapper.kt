/*
 * Converts answers from the response, and to and from stored JSON text, through one shared Gson
 * and one map type.
 */
package answersnetwork

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.stepstone.feature.salaryplanner.domain.answers.model.Answer
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerId
import com.stepstone.feature.salaryplanner.domain.answers.model.Answers

/**
 * Maps the answer options between the service's response, the domain model and the JSON text they
 * are stored as.
 */
object AnswersMapper {

    private val gson = Gson()

    /**
     * The full generic type lets Gson read back Answer lists rather than untyped maps.
     */
    private val storedType = object : TypeToken<Map<String, List<Answer>>>() {}.type

    /** Options without an id are left out; a missing label becomes empty. */
    fun toDomain(response: AnswersResponse): Answers =
        Answers(
            response.questions.orEmpty().mapValues { (_, options) ->
                options.mapNotNull { option -> option.id?.let { Answer(AnswerId(it), option.label.orEmpty()) } }
            }
        )

    /**
     * Writes the same map shape that fromStored reads, so stored text round-trips.
     */
    fun toStored(answers: Answers): String = gson.toJson(answers.answersByQuestion, storedType)

    /** Nothing stored reads as no options. */
    fun fromStored(stored: String?): Answers =
        Answers(stored?.let { gson.fromJson<Map<String, List<Answer>>>(it, storedType) }.orEmpty())
}
