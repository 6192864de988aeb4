package model

/**
 * A local copy of an attachment: the file on the device and the uri it is reached under. It is the
 * first commit's app.model.LocalFile under the name the attachment repository uses.
 */
typealias FileInfoModel = app.model.LocalFile
