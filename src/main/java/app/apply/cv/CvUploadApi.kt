/*
 * Declares the CV upload call and builds the multipart form body it takes. The body has text parts
 * for job title, description, company name and locale, plus the CV as a file part, under the field
 * names above.
 */
package app.apply.cv

import io.reactivex.Single
import okhttp3.MultipartBody
import org.jsoup.Jsoup
import okhttp3.RequestBody as FileRequestBody

private const val PARAM_JOB_TITLE = "jobTitle"
private const val PARAM_JOB_DESCRIPTION = "jobDescription"
private const val PARAM_COMPANY_NAME = "companyName"
private const val PARAM_USER_LOCALE = "locale"
private const val PARAM_CV_FILE = "cvUploadFile"

interface CvUploadApi {

    fun uploadCv(cvMultipartBody: MultipartBody) : Single<String>

    companion object {
        fun buildUploadBody(
            locale: String,
            jobTitle: String,
            jobDescription: String,
            companyName: String,
            cvFileName: String,
            cvFileRequestBody: FileRequestBody) : MultipartBody {

            // The job description has its HTML stripped by Jsoup and is cut to its first 5000
            // characters.
            return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(PARAM_JOB_TITLE, jobTitle)
                .addFormDataPart(PARAM_JOB_DESCRIPTION, Jsoup.parse(jobDescription).text().take(5000))
                .addFormDataPart(PARAM_COMPANY_NAME, companyName)
                .addFormDataPart(PARAM_USER_LOCALE, locale)
                .addFormDataPart(PARAM_CV_FILE, cvFileName, cvFileRequestBody)
                .build()
        }
    }
}
