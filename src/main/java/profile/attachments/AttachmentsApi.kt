/*
 * Retrofit declarations for listing, uploading, deleting and marking as primary the profile
 * attachments, each a suspend call.
 */
package profile.attachments

import com.stepstone.profile.attachments.repository.networking.dto.AttachmentDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import upload.UploadAttachmentResponse

interface AttachmentsApi {


    @GET("v1/profile/attachments")
    suspend fun getAttachments(): Result<List<AttachmentDto>>

    /**
     * Upload is multipart: the file part plus the Type and Primary parts as request bodies, which
     * callers build.
     */
    @Multipart
    @POST("v1/profile/attachments")
    suspend fun uploadAttachment(
        @Part file: MultipartBody.Part,
        @Part("Type") type: RequestBody,
        @Part("Primary") primary: RequestBody,
    ): Result<UploadAttachmentResponse>

    /**
     * The id is put into the path as given; delete and set-primary both return Result of Unit.
     */
    @DELETE("v1/profile/attachments/{attachmentId}")
    suspend fun deleteAttachment(@Path("attachmentId") attachmentId: String): Result<Unit>

    @POST("v1/profile/attachments/{attachmentId}/primary")
    suspend fun setPrimaryAttachment(@Path("attachmentId") attachmentId: String): Result<Unit>
}
