/*
 * Declares a view that shows or hides a document row for a status.
 */
package apply.form

import app.model.ApplyStatusModel
import app.mvp.BaseView

interface DocumentRowView : BaseView {

    fun hideDocumentRow(status: ApplyStatusModel)

    fun showDocumentRow(status: ApplyStatusModel)
}
