/*
 * Gson target for the generate reply; fields absent from the JSON stay null.
 */
package app.coverletter

import com.google.gson.annotations.SerializedName

data class CoverLetterGeneratorResponse(
    @SerializedName("coverLetter") var coverLetterText: String? = null,
    @SerializedName("clgen_RequestId") var requestId: String? = null,
)
