/*
 * Wraps a SupportSQLite open helper made by the framework factory, and the file is not opened
 * until writableDatabase is first read. onCreate runs CREATE_STATEMENTS in order. onUpgrade runs
 * the AttachmentMigrations steps that fit between the old and new versions, lowest start first.
 * close releases the helper's connection.
 */
package com.stepstone.base.db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.database.AttachmentMigrations

/**
 * The database of the user's attachments, skills and events (the Room schema, version 6), opened
 * through SupportSQLite. A new install creates the version 6 tables; an older file is brought up to
 * date by AttachmentMigrations, step by step.
 */
class SCRoomDatabase(context: Context, name: String) {

    private val openHelper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(VERSION) {
                // Statements run in list order, so each table exists before its indexes.
                // SCUserEventEmbedded is also created before SCUserEventAttribute, whose foreign
                // key refers to it.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    CREATE_STATEMENTS.forEach { db.execSQL(it) }
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    // A step is kept when it starts at or after the old version and ends at or
                    // before the new one. For example, going from 4 to 6 keeps the steps 4 to 5
                    // and 5 to 6 and runs them in that order by start version.
                    AttachmentMigrations.getMigrations()
                        .filter { it.startVersion >= oldVersion && it.endVersion <= newVersion }
                        .sortedBy { it.startVersion }
                        .forEach { it.migrate(db) }
                }
            })
            .build()
    )

    /**
     * Each read asks the helper, which opens, creates or upgrades the file on first use, so that
     * first read can do disk work.
     */
    val writableDatabase: SupportSQLiteDatabase
        get() = openHelper.writableDatabase

    fun close() = openHelper.close()

    companion object {
        // Passed to the callback. Raising it sends every older file through onUpgrade, so the
        // migrations and CREATE_STATEMENTS have to describe the same new schema.
        const val VERSION = 6

        // The full version 6 schema for a new install. The IF NOT EXISTS clauses let each
        // statement run over a table or index that is already there.
        private val CREATE_STATEMENTS = listOf(
            "CREATE TABLE IF NOT EXISTS `SCSkill` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` TEXT, `name` TEXT NOT NULL, `marked_as_deleted` INTEGER NOT NULL DEFAULT 0)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_SCSkill_server_id` ON `SCSkill` (`server_id`)",
            "CREATE TABLE IF NOT EXISTS `SCAttachment` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `attachment_type` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `size` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `date_added` INTEGER NOT NULL, `uri` TEXT NOT NULL, `server_id` TEXT NOT NULL DEFAULT '', `marked_as_deleted` INTEGER NOT NULL DEFAULT 0, `generated_listing_id` TEXT DEFAULT NULL, `content` TEXT NOT NULL DEFAULT '', `selected_for_listing` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uid`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_SCAttachment_uid` ON `SCAttachment` (`uid`)",
            "CREATE TABLE IF NOT EXISTS `SCUserEventEmbedded` (`id` INTEGER, `event_name` TEXT NOT NULL, `event_date` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_SCUserEventEmbedded_id` ON `SCUserEventEmbedded` (`id`)",
            "CREATE TABLE IF NOT EXISTS `SCUserEventAttribute` (`id` INTEGER, `user_event_id` INTEGER, `attribute_name` TEXT NOT NULL, `attribute_value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY (`user_event_id`) REFERENCES SCUserEventEmbedded(`id`) ON DELETE CASCADE ON UPDATE CASCADE)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_SCUserEventAttribute_id` ON `SCUserEventAttribute` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_SCUserEventAttribute_user_event_id` ON `SCUserEventAttribute` (`user_event_id`)",
        )
    }
}
