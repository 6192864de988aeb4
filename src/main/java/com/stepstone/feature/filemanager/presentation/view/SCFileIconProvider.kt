/*
 * Chooses a drawable icon for a file from its extension, using a fixed map of known extensions.
 * Anything not in the map gets a generic document placeholder. For a file name, the repository
 * first turns the parsed Uri into an extension, which then goes through the same lookup.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.net.Uri
import app.api.FileAttachmentRepository
import app.resources2.DrawableIds
import toothpick.InjectConstructor

@InjectConstructor
class SCFileIconProvider(private val attachmentRepository: FileAttachmentRepository) {
    /**
     * The lookup is exact and case-sensitive. "pdf" finds the PDF icon, while "PDF" or "xls" fall
     * through to the placeholder.
     */
    fun getIconRes(fileExtension: String) = iconResources[fileExtension] ?:
        DrawableIds.ic_placeholder_other_document_68x80dp

    /**
     * The file name is parsed as a Uri, and the repository's getFileExtension result for it becomes the
     * lookup key.
     */
    fun getIconForFileName(fileName: String) = getIconRes(attachmentRepository.getFileExtension(
        Uri.parse(fileName)))

    companion object {
        // "jpg" and "jpeg" share one drawable, so both spellings show the same icon.
        private val iconResources = mapOf(
            "doc" to DrawableIds.ic_file_type_doc_43x60dp,
            "docx" to DrawableIds.ic_file_type_docx_42x60dp,
            "jpg" to DrawableIds.ic_file_type_jpeg_47x60dp,
            "jpeg" to DrawableIds.ic_file_type_jpeg_47x60dp,
            "odt" to DrawableIds.ic_file_type_odt_42x60dp,
            "pdf" to DrawableIds.ic_file_type_pdf_42x60dp,
            "png" to DrawableIds.ic_file_type_png_47x60dp,
            "rtf" to DrawableIds.ic_file_type_rtf_42x60dp,
            "txt" to DrawableIds.ic_file_type_txt_42x60dp,
        )
    }
}
