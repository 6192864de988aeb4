/*
 * Holds the survey's choice options, keyed by question. getByType reads one question's list
 * through its AnswerType key and returns an empty list instead of null.
 */
package com.stepstone.feature.salaryplanner.domain.answers.model

/**
 * The answer options of the survey's choice questions, each list under the key of its question.
 */
data class Answers(val answersByQuestion: Map<String, List<Answer>>)

/** The options of the question that [type] names; empty when the survey has none for it. */
fun Answers.getByType(type: AnswerType): List<Answer> = answersByQuestion[type.key].orEmpty()

/** One option of a choice question, shown with its label and sent back by its id. */
data class Answer(val id: AnswerId, val label: String)

/** The id the server gives an answer option; views are tagged with it. */
data class AnswerId(val value: String)

/** The choice questions of the survey, by the key their options are listed under. */
sealed class AnswerType(val key: String) {
    /**
     * Its key is "employmentStatus"; getByType gives an empty list when the map has no entry under
     * it.
     */
    object EmploymentStatus : AnswerType("employmentStatus")
}

/** An option of the university type or region questions, used to look up universities. */
typealias UniversityOption = Answer
