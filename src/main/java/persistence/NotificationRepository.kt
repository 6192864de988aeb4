package persistence

/** The same holder as auth.NotificationRepository, under the name these files import. */
typealias NotificationRepository = auth.NotificationRepository
