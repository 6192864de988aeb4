/*
 * Builds user-facing text for file upload validation by combining localized string resources with
 * limits read from the remote config store. Each getter reads the store at call time, so the text
 * follows the latest config values. The full-message variants join a title and a message into one
 * string. The other getters return a single part.
 */
package com.stepstone.base.util.analytics

import android.app.Application

import app.api.RemoteConfigStore

import app.resources4.StringResourceIds

import javax.inject.Inject

class SCFileFormatStringProvider @Inject constructor(
    private val context: Application,
    private val configRepository: RemoteConfigStore
) {

    /**
     * Fills the description template with bucketCount as text and with allowedCountries joined by
     * comma and space, so a list x, y becomes "x, y".
     */
    fun getFileSizeDescription(): String {
        return context.getString(
            StringResourceIds.file_manager_apply_file_size_description,
            configRepository.bucketCount.toString(),
            configRepository.allowedCountries.joinToString()
        )
    }

    fun getFileNotSupportedMessage() =
        "${context.getString(StringResourceIds.file_upload_validation_error_file_not_supported_message_prefix)} ${configRepository.allowedCountries
            .joinToString()}"

    /**
     * Builds the title, a period and a space, then the prefix and the joined list, giving
     * "<title>. <prefix> x, y" for a list x, y.
     */
    fun getFileNotSupportedFullMessage() =
        "${context.getString(StringResourceIds.file_upload_validation_error_file_not_supported_title)}. " +
                "${context.getString(StringResourceIds.file_upload_validation_error_file_not_supported_message_prefix)} " +
                configRepository.allowedCountries.joinToString()

    fun getFileNotSupportedTitle() =
        context.getString(StringResourceIds.file_upload_validation_error_file_not_supported_title)

    fun getFileSizeLimitMessage() =
        String.format(context.getString(StringResourceIds.file_upload_validation_error_file_size_limit_message), configRepository.bucketCount)

    /**
     * Builds the title, one space, and then the same text that getFileSizeLimitMessage returns.
     */
    fun getFileSizeLimitFullMessage() =
        "${context.getString(StringResourceIds.file_upload_validation_error_file_size_limit_title)} " +
                String.format(
                    context.getString(StringResourceIds.file_upload_validation_error_file_size_limit_message),
                    configRepository.bucketCount
                )

    fun getFileSizeLimitTitle() =
        context.getString(StringResourceIds.file_upload_validation_error_file_size_limit_title)

    fun getTotalFilesSizeLimitMessage() =
        context.getString(
            StringResourceIds.file_upload_validation_error_total_files_size_limit_exceeded_message,
            configRepository.maxRetries
        )

    fun getSelectSmallerFileMessage() =
        context.getString(StringResourceIds.file_manager_dialog_select_smaller_file_message)
}
