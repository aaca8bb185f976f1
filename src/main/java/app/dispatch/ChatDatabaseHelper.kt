/*
 * Builds and migrates the local SQLite database at schema version 4006, which holds a channel
 * table and a message table. onConfigure turns off write-ahead logging before the database is
 * used. onCreate makes both tables for a fresh install. onUpgrade either rebuilds everything from
 * scratch for very old versions or adds one column in place for version 4005. The rebuild path
 * also wipes stored sync progress in PushStorage, so the empty tables do not sit beside tokens
 * from the old data.
 */
package app.dispatch

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.adapter.TaggedHolder
import app.chat.LoadStateController
import com.sendbird.android.channel.ChannelType
import app.init.InitFailureHandler
import app.log.LogCategory
import app.log.Logger
import app.push.PushStorage
import app.task.BackgroundTaskRunner

/**
 * dbOwner.first is cast to LoadStateController during upgrades, so it must hold that type whenever
 * an upgrade can run.
 */
class ChatDatabaseHelper(context: Context, val dbOwner: TaggedHolder) :
    SQLiteOpenHelper(context.applicationContext, "sendbird_master.db", null, 4006) {

    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        Logger.log(LogCategory.DB, ">> SendbirdDataBaseHelper::onConfigure()")
        // Switching off write-ahead logging here, before any open completes, keeps the database in
        // rollback-journal mode for every connection this helper hands out.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger.log(LogCategory.DB, ">> SendbirdDataBaseHelper::onCreate()")
        Logger.debug(">> SendbirdChat database onCreate")
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
        // Messages are keyed by the triple (channel_url, message_id, request_id), so two rows in
        // one channel may share message_id if their request_id differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger.log(LogCategory.DB, ">> SendbirdDataBaseHelper::onOpen()")
        Logger.debug(">> SendbirdChat database has been opened")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger.log(LogCategory.DB, ">> SendbirdDataBaseHelper::onUpgrade oldVersion=$oldVersion, newVersion=$newVersion")
        Logger.debug(">> onUpgrade, oldVersion=$oldVersion, newVersion=$newVersion")
        // This runs on every upgrade, before any schema change, whichever branch below is taken;
        // the cast throws if dbOwner.first is not a LoadStateController.
        BackgroundTaskRunner.run(InitFailureHandler.FLAG_SET, (dbOwner.first as LoadStateController))
        // Any version below 4005, for example 4004, loses all cached channels and messages. Both
        // tables are recreated with the current layout, which already includes
        // notification_message_status.
        if (oldVersion < 4005) {
            db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
            db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")

            val prefs = PushStorage.instance
            // Clears the stored channel sync tokens, completion flags and synced URL lists, so the
            // next sync does not resume from progress that matches the dropped rows.
            prefs.removeKey("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE")
            prefs.removeKey("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL")
            prefs.removeKey("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL")
            prefs.removeKey("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE")
            prefs.removeKey("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL")
            prefs.removeKey("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL")
            prefs.removeKey("KEY_CHANNEL_SYNC_COMPLETE")
            prefs.removeKey("KEY_FASTEST_COMPLETED_ORDER")
            prefs.removeKey("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")
            prefs.removeKey("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS")
            prefs.removeKey("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
            prefs.removeKey("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
            prefs.removeKey("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
            // The early return is required: the recreated message table already has
            // notification_message_status, so the ALTER below would fail with a duplicate column.
            return
        }
        // Only version 4005 reaches this step, since anything older returned above. The new column
        // gets the same 'NONE' default that onCreate uses, so upgraded and fresh tables agree.
        if (oldVersion < 4006) {
            db.execSQL("ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'")
            // Deletes every cached message whose channel_type equals the FEED channel value,
            // leaving messages of other channel types in place.
            db.delete("sendbird_message_table", "channel_type = '${ChannelType.FEED.value}'", null)
        }
    }
}
