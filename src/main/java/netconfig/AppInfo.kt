package netconfig

/** The same app identity as settings.AppInfo, under the name these files import. */
typealias AppInfo = settings.AppInfo
