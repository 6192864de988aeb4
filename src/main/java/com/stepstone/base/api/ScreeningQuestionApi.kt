/*
 * Holds one screening question, with its id, group, number, title and type, and its settings and
 * values.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The settings default to a new QuestionSettingApi. Values has no default and must be passed,
 * though it may be null.
 */
data class ScreeningQuestionApi constructor(@JsonProperty("questionId") var questionId: String,
                                                         @JsonProperty("groupId") var groupId: String,
                                                         @JsonProperty("questionNumber") var questionNumber: Int,
                                                         @JsonProperty("title") var title: String,
                                                         @JsonProperty("type") var type: String,
                                                         @JsonProperty("settings") var settings: QuestionSettingApi = QuestionSettingApi(),
                                                         @JsonProperty("values") var values: List<QuestionValueApi>?)
