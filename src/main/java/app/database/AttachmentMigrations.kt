/*
 * Room schema steps from version 1 to 6 for the attachment and user event tables. Room chains
 * steps whose versions meet, so a version 3 database runs 3→4, 4→5 and 5→6 in that order.
 */
package app.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AttachmentMigrations {

    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Creates the attachment table keyed by uid; IF NOT EXISTS lets the step pass when the
            // table is already present.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SCAttachment` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `attachment_type` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `size` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `date_added` INTEGER NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`uid`))")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCAttachment_uid` ON `SCAttachment` (`uid`)")
        }
    }

    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite rejects adding a NOT NULL column without a default, so rows already present
            // get an empty server_id.
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `server_id` TEXT NOT NULL DEFAULT ''")
        }
    }

    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rows already present start with marked_as_deleted set to 0.
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `marked_as_deleted` INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SCUserEventEmbedded` (`id` INTEGER, `event_name` TEXT NOT NULL, `event_date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            database.execSQL("CREATE UNIQUE INDEX `index_SCUserEventEmbedded_id` ON `SCUserEventEmbedded` (`id`)")
            // The foreign key declares that deleting or renumbering an event cascades to its
            // attribute rows through user_event_id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SCUserEventAttribute` (`id` INTEGER, `user_event_id` INTEGER, `attribute_name` TEXT NOT NULL, `attribute_value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY (`user_event_id`) REFERENCES SCUserEventEmbedded(`id`) ON DELETE CASCADE ON UPDATE CASCADE)")
            database.execSQL("CREATE UNIQUE INDEX `index_SCUserEventAttribute_id` ON `SCUserEventAttribute` (`id`)")
            // Non-unique index, since one event may own many attributes.
            database.execSQL("CREATE INDEX `index_SCUserEventAttribute_user_event_id` ON `SCUserEventAttribute` (`user_event_id`)")
        }

    }

    private val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // generated_listing_id stays nullable, while content and selected_for_listing get
            // defaults so existing rows satisfy NOT NULL.
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `generated_listing_id` TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `content` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `selected_for_listing` INTEGER NOT NULL DEFAULT 0")
        }

    }

    /**
     * Ordered by start version; each step begins where the previous ends, leaving no gap from 1 to
     * 6.
     */
    private val migrations = arrayOf(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6,
    )

    fun getMigrations(): Array<Migration> = migrations
}
