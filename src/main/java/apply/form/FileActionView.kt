package apply.form

import app.model.ApplyStatusModel
import app.mvp.BaseView

/**
 * Reports a file's URL and its saved status, and closes once the job is marked applied.
 */
interface FileActionView : BaseView {

    fun showFileUrl(fileUrl: String?)

    fun showFileSaved(status: ApplyStatusModel, url: String?)

    fun closeAsApplied(status: ApplyStatusModel, url: String?)
}
