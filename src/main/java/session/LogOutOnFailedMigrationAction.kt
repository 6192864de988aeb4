package session

/** The same action as migration.LogOutOnFailedMigrationAction, under the name these files import. */
typealias LogOutOnFailedMigrationAction = migration.LogOutOnFailedMigrationAction
