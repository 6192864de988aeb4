/*
 * Declares an MvpView bound to FileActionView that shows a listing's file action, its file status
 * and a loading state.
 */
package apply.form

import app.model.Listing
import app.mvp.MvpView

interface ApplyFormView : MvpView<FileActionView> {

    fun showFileAction(listing: Listing, hasFile: Boolean, fileName: String?)

    fun showFileStatus(listing: Listing, hasFile: Boolean)

    fun showLoading()
}
