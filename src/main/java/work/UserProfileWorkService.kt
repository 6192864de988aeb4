package work

/** The profile synchronisation service, under the name these files import. */
typealias UserProfileWorkService = profile.UserProfileWorkService
