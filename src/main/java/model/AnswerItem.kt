package model

import com.stepstone.feature.salaryplanner.domain.answers.model.Answer

/** One option of a choice question as a step shows it. */
data class AnswerItem(val answer: Answer)
