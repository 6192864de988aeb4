/*
 * Shows the harmonized attachments Compose screen and wires its callbacks to Android UI. The
 * screen is told which attachment type to show from an optional intent extra. It is drawn inside a
 * full-size, vertically scrollable surface painted with the theme's scaffold background. Finishing
 * closes the activity, and a failure is logged and shown as a long toast. For an unsupported file
 * type, a dialog offers a search button that opens a URL intent when some app can handle it, or
 * otherwise a view intent built from the same value.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.attachments.HarmonizedAttachmentsScreen
import app.color.defaultBackgroundColor
import app.theme.ApplicationTheme
import com.stepstone.base.util.SCIntentUtil
import dagger.hilt.android.AndroidEntryPoint
import toothpick.ktp.delegate.EagerDelegateProvider
import timber.log.Timber

@AndroidEntryPoint
class HarmonizedAttachmentsActivity : Hilt_HarmonizedAttachmentsActivity() {

    /**
     * The system creates activities, so the intent helper is obtained through a Toothpick delegate
     * instead of a constructor parameter.
     */
    private val intentUtil: SCIntentUtil by EagerDelegateProvider(SCIntentUtil::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the launching intent has no such extra, and it is passed on to the
        // screen unchanged.
        val attachmentType = intent.getStringExtra("attachmentType")

        setContent {
            // Together, fillMaxSize and verticalScroll make the background cover the window and
            // let content taller than the screen scroll.
            Surface(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    color =
                            ApplicationTheme.colors.backgroundAppColors.primaryScaffold.defaultBackgroundColor()
            ) {
                // The trailing lambda handles unsupported file types. The value it receives, it,
                // fills the dialog message and builds both intents the search button can start.
                HarmonizedAttachmentsScreen().Content(
                        attachmentType = attachmentType,
                        onFinishCallback = { finish() },
                        onFailureCallback = {
                            Timber.w(it)
                            Toast.makeText(
                                            this,
                                            app.resources2.StringResourceIds
                                                    .generic_alert_something_wrong_try_again,
                                            Toast.LENGTH_LONG
                                    )
                                    .show()
                        }
                ) {
                    // The dialog needs a Context, so this refers to the activity here, not to the
                    // composable scope.
                    AlertDialog.Builder(this)
                            .setMessage(
                                    getString(
                                            app.resources4.StringResourceIds.dialog_unsupported_file_type,
                                            it
                                    )
                            )
                            .setPositiveButton(
                                    getString(app.resources4.StringResourceIds.generic_search),
                                    DialogInterface.OnClickListener { _, _ ->
                                        val fileSearchIntent =
                                                intentUtil.createFileExtensionUrlIntent(it)
                                        // The URL intent is started only when it resolves.
                                        // Otherwise the fallback view intent is started with no
                                        // resolve check of its own.
                                        if (intentUtil.canResolveIntent(fileSearchIntent)) {
                                            startActivity(fileSearchIntent)
                                        } else {
                                            // If nothing can handle this intent either,
                                            // startActivity throws ActivityNotFoundException.
                                            startActivity(
                                                    intentUtil.createFileExtensionViewIntent(it)
                                            )
                                        }
                                    }
                            )
                            .setNegativeButton(
                                    app.resources4.StringResourceIds.generic_cancel,
                                    DialogInterface.OnClickListener { _, _ -> }
                            )
                            .create()
                            .show()
                }
            }
        }
    }
}
