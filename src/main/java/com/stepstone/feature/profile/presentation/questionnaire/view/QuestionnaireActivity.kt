/*
 * Runs the questionnaire form screen and serves as the view for a presenter that drives it. On
 * creation it attaches the presenter, asks it to start loading, and gives the form proxy a way to
 * find the fragment in the container. The presenter then calls back to show questions, an error
 * screen, a result or a message. The save menu item becomes visible only when questions arrive,
 * and saving asks the presenter to check the collected answers.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import answers.QuestionnaireAnswers
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.Message
import com.stepstone.feature.profile.R
import com.stepstone.feature.profile.presentation.questionnaire.navigator.QuestionnaireNavigator
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormProxy
import app.error3.SCCommonErrorScreenFragment as ErrorScreenFragment
import javax.inject.Inject
import questionnaire.QuestionnairePresenterView
import questionnaire.QuestionnaireView

class QuestionnaireActivity : SCActivity(), QuestionnaireView, ErrorScreenFragment.ActivityContract {

    /**
     * Stays null until onCreateOptionsMenu runs, so the show and hide helpers do nothing before
     * the menu exists.
     */
    private var saveMenuItem: MenuItem? = null

    @Inject lateinit var questionnaireFormProxy: QuestionnaireFormProxy
    @Inject lateinit var presenter: QuestionnairePresenterView
    @Inject lateinit var questionnaireNavigator: QuestionnaireNavigator
    lateinit var formContainer: FrameLayout

    override fun getAnswers(): QuestionnaireAnswers = questionnaireFormProxy.collectAnswers()

    private fun showValidationErrors(errors: List<String>) = questionnaireFormProxy.showErrors(errors)

    /**
     * The presenter is attached before it is asked to load, so its callbacks have a view to reach.
     * The provider lambda looks the fragment up on each call, so the proxy always gets whatever
     * fragment is in the container at that moment.
     */
    fun initializeView() {
        presenter.attachView(this)
        presenter.showQuestionnaireLoading()

        formContainer = findViewById(R.id.sc_activity_questionnaire_fragment_container)

        questionnaireFormProxy.setFragmentProvider { supportFragmentManager.findFragmentById(R.id.sc_activity_questionnaire_fragment_container) }
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(R.string.generic_profile_details)
    }

    override fun showQuestions(questions: List<QuestionModel>) {
        questionnaireNavigator.showQuestions(questions)
        showSaveMenuItem()
    }

    override fun showEmptyState() {
        hideSaveMenuItem()
        questionnaireNavigator.showGenericError()
    }

    private fun showSaveMenuItem() {
        saveMenuItem?.setVisible(true)
    }

    private fun hideSaveMenuItem() {
        saveMenuItem?.setVisible(false)
    }

    /**
     * Reports RESULT_OK to the calling screen and closes this one.
     */
    override fun showNextButton() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun hideNextButton() {
        hideSaveMenuItem()
        questionnaireNavigator.showNoInternetError()
    }

    override fun showSubmitButton() {
        showMessage(
            Message(
                R.string.generic_alert_something_wrong_try_again,
                0
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_questionnaire)

        initializeView()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.sc_activity_questionnaire, menu)
        saveMenuItem = menu?.findItem(R.id.sc_menu_questionnaire_save)

        // The item starts hidden, and showQuestions reveals it. A show call made before this point
        // has no effect, because the item was still null and is hidden here anyway.
        hideSaveMenuItem()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Only the save item is handled. If the answers are valid, any shown errors are cleared;
     * otherwise the answers are collected a second time to get the messages shown on the form.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.sc_menu_questionnaire_save) {
            if (presenter.isAnswerValid(getAnswers())) {
                presenter.clearErrors()
            } else {
                showValidationErrors(presenter.getErrorMessages(getAnswers()))
            }

            return true // return true if the event is handled here
        }

        return false
    }

    /**
     * Called from the error screen; it restarts loading through the presenter.
     */
    override fun onRetry() {
        presenter.showQuestionnaireLoading()
    }
}
