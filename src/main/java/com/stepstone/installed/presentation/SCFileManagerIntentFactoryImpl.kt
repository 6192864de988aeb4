/*
 * Picks the attachment screen by feature flag. With HARMONIZED_PROFILE on it uses
 * HarmonizedAttachmentsActivity; otherwise it uses SCFileManagerActivity. Both screens receive the
 * attachment type.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.filemanager.presentation.view.HarmonizedAttachmentsActivity
import com.stepstone.feature.filemanager.presentation.view.SCFileManagerActivity
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.navigation.AttachmentIntents
import toothpick.InjectConstructor

@InjectConstructor
class SCFileManagerIntentFactoryImpl(
    private val featureResolver: FeatureFlags
) : AttachmentIntents {

    override fun createAttachmentIntent(context: Context, attachmentType: String, listingId: String?): Intent {

        val fileIntent: Intent

        // The flag is read on every call, so a change takes effect for the next intent built.
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_PROFILE)) {
            fileIntent = Intent(context, HarmonizedAttachmentsActivity::class.java).apply {
                putExtra("attachmentType", attachmentType)
            }
        } else {
            fileIntent = Intent(context, SCFileManagerActivity::class.java).apply {
                putExtra("attachmentType", attachmentType)
                // Only the older screen gets the listing id, and only when one is given; the
                // harmonized path never writes it.
                listingId?.let { putExtra("listingId", it) }
            }
        }

        return fileIntent
    }
}
