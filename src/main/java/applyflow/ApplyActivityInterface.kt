/*
 * The calls cover the sheet becoming ready, changes of the apply status, a successful application,
 * screening questions, and the cover letter being opened and dismissed. The dismissal may carry a
 * null status when none is available.
 */
package applyflow

import app.jobapply.SCJobApplicationSuccessfulModel
import app.model.ApplyStatusModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel

/**
 * What the apply bottom sheet's fragments tell the activity that hosts them.
 */
interface ApplyActivityInterface {

    /** The sheet of the shown fragment has been laid out: the postponed enter transition may run. */
    fun onBottomSheetReady()

    fun onApplyStatusChanged(applyStatusModel: ApplyStatusModel)

    fun onJobApplicationSuccess(jobApplication: SCJobApplicationSuccessfulModel)

    /** The listing asks screening questions before the application is sent. */
    fun onQuestions(questions: List<QuestionModel>)

    fun onCoverLetterClicked()

    fun onCoverLetterDismissed(applyStatus: ApplyStatusModel?)
}
