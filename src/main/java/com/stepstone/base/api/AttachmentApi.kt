/*
 * Holds one attachment's Jackson-bound JSON fields, where only type, createdTime and mimeType may
 * be null; being a plain class, instances compare by identity.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class AttachmentApi(
        @JsonProperty("id") val id: String,
        @JsonProperty("label") val label: String,
        @JsonProperty("type") val type: String?,
        @JsonProperty("createdTime") val createdTime: Long?,
        @JsonProperty("mimeType") val mimeType: String?,
        @JsonProperty("size") val size: Long
) : Serializable
