package app.questionnaire

import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFragment

/**
 * Screen with questionnaire form, which consist of set of questions to each there
 * can be added answer by user.
 *
 * */
class QuestionnaireFormScreen: QuestionnaireFormFragment()
