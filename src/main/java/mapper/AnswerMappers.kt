/*
 * Mappers between stored answers and step fields. For example, working hours 40 gives "40", and
 * null gives an empty string.
 */
package mapper

import com.stepstone.feature.salaryplanner.domain.answers.model.Answer
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerId
import model.AnswerItem

/**
 * Keeps order and count; an empty list gives an empty list.
 */
fun mapAnswerItems(answers: List<Answer>): List<AnswerItem> = answers.map(::AnswerItem)

/** The kept employment status answer id as the job type field holds it. */
fun mapJobType(jobType: String?): AnswerId? = jobType?.let(::AnswerId)

/** The kept working hours as the hours input shows them ("" when none). */
fun mapWorkingHours(workingHours: Int?): String = workingHours?.toString().orEmpty()
