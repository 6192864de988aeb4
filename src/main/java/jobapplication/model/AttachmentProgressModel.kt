/*
 * A shorter alias of the apply feature's upload queue info type.
 */
package jobapplication.model

typealias AttachmentProgressModel = com.stepstone.feature.apply.domain.model.SCAttachmentSuccessfulUploadQueueInfo
