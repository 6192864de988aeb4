/*
 * Builds a new CvUploadConfig on every call, reading each of its four settings from the given
 * JobAdEventSource at that moment.
 */
package jobad

import events.JobAdEventSource
import profile.CvUploadConfig

/**
 * Provides the rules for the documents a user may upload.
 */
class JobAdModule {
    fun provideCvUploadConfig(source: JobAdEventSource): CvUploadConfig = CvUploadConfig(
        supportedFileExtensions = source.supportedFileExtensions(),
        maxFileSizeMb = source.maxFileSizeMb(),
        displayOtherDocuments = source.otherDocumentsEnabled(),
        allowMultipleCvs = source.multipleCvsEnabled(),
    )
}
