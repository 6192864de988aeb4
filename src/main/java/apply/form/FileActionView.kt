package apply.form

import app.model.ApplyStatusModel
import app.mvp.BaseView

/**
 * Reports a file's URL and its saved or failed status.
 */
interface FileActionView : BaseView {

    fun showFileUrl(fileUrl: String?)

    fun showFileSaved(status: ApplyStatusModel, url: String?)

    fun showFileError(status: ApplyStatusModel, url: String?)
}
