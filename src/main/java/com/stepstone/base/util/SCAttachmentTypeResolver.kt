/*
 * Maps exactly "CV" to "CV" and every other string, including "cv", to "Document".
 */
package com.stepstone.base.util

import javax.inject.Inject

class SCAttachmentTypeResolver @Inject constructor() {
    fun resolveType(attachmentType: String) = when (attachmentType) {
        "CV" -> CV
        else -> DOCUMENT
    }

    companion object {
        private const val CV = "CV"
        private const val DOCUMENT = "Document"
    }
}
