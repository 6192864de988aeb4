/*
 * Declares an MvpView bound to DocumentRowView for a cover letter sheet: it shows the letter as
 * text, URL or file, shows an error or hides the letter, and returns its info.
 */
package apply.form

import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.Listing
import app.model.UserInfoModel
import app.mvp.MvpView

interface CoverLetterSheetView : MvpView<DocumentRowView> {

    fun hideCoverLetter()

    fun showCoverLetterError(listing: Listing)

    fun showCoverLetterText(text: String, fileType: ApplyType)

    fun showCoverLetterUrl(fileUrl: String)

    fun showCoverLetterFile(fileName: String, status: ApplyStatusModel?)

    fun showCoverLetter(listing: Listing)

    fun getCoverLetterInfo(): UserInfoModel?

}
