/*
 * Lets the activity component inject HarmonizedAttachmentsActivity;
 * Hilt_HarmonizedAttachmentsActivity casts its component to this interface.
 */
package com.stepstone.feature.filemanager.presentation.view;

/**
 * The activity component's entry point that injects HarmonizedAttachmentsActivity.
 */
public interface HarmonizedAttachmentsActivityInjector {
  void injectHarmonizedAttachments(HarmonizedAttachmentsActivity harmonizedAttachmentsActivity);
}
