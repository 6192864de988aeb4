/*
 * Pairs an attachment id with an optional type and is Serializable.
 */
package jobapplication.model

import java.io.Serializable

class UploadedAttachment(val id: String, val type: String?) : Serializable
