/*
 * Declares what a presenter can ask an application form page to do: show its title and questions,
 * loading and progress states, field and screen errors, steps and rows, success and validation
 * results, dialogs, and file upload and picker actions. It extends BaseView and holds no state or
 * behaviour of its own, so each implementer decides how every call is rendered.
 */
package apply.form

import app.jobapply.JobApplicationModel
import app.jobapply.SCJobApplicationSuccessfulModel
import app.model.ApplyStatusModel
import app.model.UserInfoModel
import androidx.annotation.StringRes
import app.mvp.BaseView
import com.stepstone.questionnaire.domain.model.form.QuestionModel

interface ApplyFormPageView : BaseView {

    fun showTitle(title: String?)

    fun showQuestions(application: JobApplicationModel, list: List<QuestionModel>)

    fun showMessage(message: String)

    fun setSubmitEnabled(enabled: Boolean)

    fun hideContent()

    fun showContent()

    fun showError(@StringRes error: Int)

    fun showFieldError(fieldName: String, error: String?)

    /**
     * Rows are ApplyFormRow values, each pairing a title string resource with a view id.
     */
    fun openRow(row: ApplyFormRow)

    fun setLoading(isLoading: Boolean)

    fun showValidation(successModel: SCJobApplicationSuccessfulModel)

    fun showProgress()

    fun hideProgress()

    fun showEmptyState()

    fun showStep(stepNumber: Int)

    fun showUserInfoForm(userInfo: UserInfoModel)

    fun showSuccess()

    fun showDialog()

    fun dismissDialog()

    fun showRetry()

    fun hideRow(row: ApplyFormRow)

    fun showSaved()

    fun showFileRow(status: ApplyStatusModel, fileName: String, fileUrl: String?)

    fun openAttachmentPicker(requestCode: String)

    fun showFileUploading()

}
