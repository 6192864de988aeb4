/*
 * Lists the fixed rows of the application form, each tying a string resource to the view id of its
 * row, so callers can get both from one constant.
 */
package apply.form

import app.resources12.StringResources
import app.resources12.ViewIds

enum class ApplyFormRow(val titleRes: Int, val rowRes: Int) {
    PERSONAL_INFO_ROW(
        StringResources.apply_native_form_personal_info_title,
        ViewIds.personalInfoRow
    ),
    PROFILE_DETAILS_ROW(
        StringResources.apply_native_form_profile_details_title,
        ViewIds.profileDetailsRow
    ),
    CV_ROW(
        StringResources.file_manager_apply_cv_title,
        ViewIds.cvRow
    ),
    /**
     * This row takes its text from a description string, unlike the rows above, whose text comes
     * from title strings.
     */
    OTHER_DOCUMENTS_ROW(
        StringResources.file_manager_apply_other_documents_description,
        ViewIds.otherDocumentsRow
    ),
    COVER_LETTER(
        StringResources.apply_native_form_cover_letter_title,
        ViewIds.coverLetterRow
    ),
    COVER_LETTER_GENERATOR(
        StringResources.coverletter_bottomsheet_headline_optional,
        ViewIds.coverLetterGeneratorRow
    )
}
