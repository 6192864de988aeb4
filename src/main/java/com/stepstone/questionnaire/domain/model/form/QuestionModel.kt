package com.stepstone.questionnaire.domain.model.form

/**
 * One field of a questionnaire form; each kind of field has its own model.
 */
interface QuestionModel : java.io.Serializable
