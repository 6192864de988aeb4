/*
 * Declares an MvpView bound to ApplyFormPageView for personal info: it shows user info, an avatar,
 * documents and row editors, and returns user info and form fields.
 */
package apply.form

import android.net.Uri
import app.model.FileInfoPresentationModel
import app.model.Listing
import app.model.UserInfoModel
import app.mvp.MvpView
import coverletter2.CoverLetterModel

interface PersonalInfoView : MvpView<ApplyFormPageView> {

    fun showUserInfo(userInfo: UserInfoModel)

    fun showDocument(listing: Listing, fileDocument: CoverLetterModel?)

    fun getUserInfo(): UserInfoModel?

    fun getFields(): ArrayList<FileInfoPresentationModel>

    fun showRemovedDocument(listing: Listing)

    fun showDocumentDeleted(listing: Listing)

    fun showAvatar(userAvatar: Uri, firstName: String?)

    fun showRowEditor(applyFormRow: ApplyFormRow, userInfo: UserInfoModel?)

    fun showUrl(url: String?)

    /**
     * Both arguments are nullable, so implementers must handle missing user info or a missing
     * letter.
     */
    fun hasNewerCoverLetter(userInfoModel: UserInfoModel?, newestCoverLetter: String?): Boolean
}
