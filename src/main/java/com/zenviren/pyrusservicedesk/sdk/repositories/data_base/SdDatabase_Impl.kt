/*
 * Defines the Room database implementation for the service-desk store: eight tables for
 * applications, users, tickets, comments, attachments, queued commands, their local attachments
 * and members, plus Room's master table. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, opens and validates the schema at version 5, then hands it to the configured
 * SQLite open-helper factory. onOpen turns on foreign keys and starts the invalidation tracker,
 * whose table list comes from createInvalidationTracker. Three DAOs are built lazily over this
 * database and returned by the getters at the end. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package com.zenviren.pyrusservicedesk.sdk.repositories.data_base

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.AutoMigrationSpec
import app.commands.CommandDaoImpl
import app.commands.CommandQueryDao
import app.commands.CommandWithAttachmentsDao
import app.commands.SdDao
import app.commands.ServiceDeskDao
import app.commands.TicketSyncTemplate
import java.util.Arrays

/**
 * Concrete database. The table names in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must all name the same eight tables, so adding or
 * renaming one means editing each of these places.
 */
public class SdDatabase_Impl : SdDatabase() {
  /**
   * Built on first call to getAttachmentDao. Kotlin's default lazy is synchronized, so concurrent
   * callers share one CommandDaoImpl for the life of this database object.
   */
  private val _userDao: Lazy<CommandWithAttachmentsDao> = lazy {
    CommandDaoImpl(this)
  }

  /**
   * Backs getCommentDao. Created once, on first access, and reused on every later call.
   */
  private val _commentDao: Lazy<TicketSyncTemplate> = lazy {
    SdDao(this)
  }

  /**
   * Backs getTicketDao. Created once, on first access, and reused on every later call.
   */
  private val _ticketDao: Lazy<CommandQueryDao> = lazy {
    ServiceDeskDao(this)
  }

  /**
   * Builds the SQLite open helper. The callback built here decides what happens when the database
   * file is new, outdated or opened, and the helper is created through the factory carried in
   * config.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 5 is the schema version. Raising it without a matching migration makes Room fall back to
    // whatever the builder configured, such as a destructive reset through dropAllTables.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(5) {
      // Runs only when the database file is new. Parent tables come before the tables that
      // reference them: applications, then users, tickets and attachments, and commands before
      // local attachments.
      public override fun createAllTables(_db: SupportSQLiteDatabase) {
        // The unique index on app_id duplicates what the primary key already enforces.
        // onValidateSchema still expects it, so it must stay in both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `applications_table` (`app_id` TEXT NOT NULL, `org_name` TEXT, `org_logo_url` TEXT, `org_description` TEXT, `welcome_message` TEXT, `rating_settings_size` INTEGER, `rating_settings_type` INTEGER, `rating_settings_rating_text_values` TEXT, PRIMARY KEY(`app_id`))")
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_applications_table_app_id` ON `applications_table` (`app_id`)")
        // ON DELETE CASCADE removes a user when its application row is deleted. It takes effect
        // only because onOpen enables foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users_table` (`user_id` TEXT NOT NULL, `app_id` TEXT NOT NULL, `user_name` TEXT NOT NULL, PRIMARY KEY(`user_id`), FOREIGN KEY(`app_id`) REFERENCES `applications_table`(`app_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_users_table_app_id` ON `users_table` (`app_id`)")
        // Cascades from users_table. Deleting an application therefore removes its users and,
        // through them, their tickets. The last_comment_* columns keep a flattened copy of one
        // comment on the ticket row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tickets_table` (`ticket_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `subject` TEXT NOT NULL, `unescaped_subject` TEXT NOT NULL, `author` TEXT, `is_read` INTEGER, `is_active` INTEGER, `created_at` INTEGER, `show_rating` INTEGER, `show_rating_text` TEXT, `last_comment_comment_id` INTEGER, `last_comment_created_at` INTEGER, `last_comment_body` TEXT, `last_comment_last_attachment_name` TEXT, `last_comment_author_name` TEXT, `last_comment_author_id` TEXT, `last_comment_author_avatar_id` INTEGER, `last_comment_author_avatar_color` TEXT, PRIMARY KEY(`ticket_id`), FOREIGN KEY(`user_id`) REFERENCES `users_table`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tickets_table_ticket_id` ON `tickets_table` (`ticket_id`)")
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tickets_table_user_id` ON `tickets_table` (`user_id`)")
        // comments_table declares no foreign key. Deleting a ticket leaves its comments in place,
        // and nothing stops a comment from pointing at a ticket_id that is not there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comments_table` (`comment_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, `body` TEXT, `unescaped_body` TEXT, `is_inbound` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `rating` INTEGER, `author_name` TEXT, `author_id` TEXT, `author_avatar_id` INTEGER, `author_avatar_color` TEXT, PRIMARY KEY(`comment_id`))")
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_comments_table_comment_id` ON `comments_table` (`comment_id`)")
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_comments_table_ticket_id` ON `comments_table` (`ticket_id`)")
        // Attachments cascade from comments_table by comment_id, so deleting a comment deletes its
        // attachments.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_table` (`id` INTEGER NOT NULL, `comment_id` INTEGER NOT NULL, `guid` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `is_text` INTEGER NOT NULL, `is_video` INTEGER NOT NULL, `local_uri` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`comment_id`) REFERENCES `comments_table`(`comment_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_table_comment_id` ON `attachment_table` (`comment_id`)")
        // The primary key is the pair (command_id, local_id). The two unique indexes below also
        // make each column unique on its own. For example, rows ("a", 1) and ("a", 2) satisfy the
        // pair key, but the second is rejected by the command_id index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commands_table` (`is_error` INTEGER NOT NULL, `local_id` INTEGER NOT NULL, `command_id` TEXT NOT NULL, `command_type` INTEGER NOT NULL, `user_id` TEXT, `app_id` TEXT NOT NULL, `creation_time` INTEGER NOT NULL, `request_new_ticket` INTEGER, `comment` TEXT, `ticket_id` INTEGER, `rating` INTEGER, `comment_id` INTEGER, `token` TEXT, `token_type` TEXT, `rating_comment` TEXT, `extra_fields` TEXT, PRIMARY KEY(`command_id`, `local_id`))")
        // This unique index is also what lets local_attachment_table reference command_id alone.
        // SQLite requires the parent column of a foreign key to be a primary key or covered by a
        // unique index. Without this index, writes to the child table fail with a foreign key
        // mismatch.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_commands_table_command_id` ON `commands_table` (`command_id`)")
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_commands_table_local_id` ON `commands_table` (`local_id`)")
        // Local attachments cascade from commands_table, so deleting a queued command removes its
        // pending files' rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_attachment_table` (`id` INTEGER NOT NULL, `command_id` TEXT NOT NULL, `name` TEXT NOT NULL, `guid` TEXT, `bytes_size` INTEGER NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`command_id`) REFERENCES `commands_table`(`command_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_attachment_table_command_id` ON `local_attachment_table` (`command_id`)")
        // members_table is indexed by user_id but has no foreign key. Rows stay when their user is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `members_table` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `author_id` TEXT NOT NULL, `name` TEXT, `has_access` INTEGER NOT NULL, `phone` TEXT, PRIMARY KEY(`id`))")
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_members_table_user_id` ON `members_table` (`user_id`)")
        // Room's bookkeeping table. Row id 42 holds the schema identity hash, which is read back
        // when the database is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here must equal the identity hash passed to RoomOpenHelper at the end
        // of the delegate. A stored value that matches neither that hash nor the legacy one makes
        // the open fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd702e403cd90aaa63130d4b3f77fcfcc')")
      }

      // Used when the database is reset instead of migrated. Every registered callback then gets
      // onDestructiveMigration, after all eight tables have been dropped.
      public override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `applications_table`")
        _db.execSQL("DROP TABLE IF EXISTS `users_table`")
        _db.execSQL("DROP TABLE IF EXISTS `tickets_table`")
        _db.execSQL("DROP TABLE IF EXISTS `comments_table`")
        _db.execSQL("DROP TABLE IF EXISTS `attachment_table`")
        _db.execSQL("DROP TABLE IF EXISTS `commands_table`")
        _db.execSQL("DROP TABLE IF EXISTS `local_attachment_table`")
        _db.execSQL("DROP TABLE IF EXISTS `members_table`")
        // The callback list is read once into a local and may be null when none were registered,
        // hence the null check before looping.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(_db)
          }
        }
      }

      // Runs after createAllTables for a fresh file. It only forwards to the registered callbacks
      // in registration order.
      public override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(_db)
          }
        }
      }

      // Runs on every open, after creation or migration.
      public override fun onOpen(_db: SupportSQLiteDatabase) {
        // mDatabase must be set before the invalidation tracker is initialised and before user
        // callbacks run, since both may use the database through this object.
        mDatabase = _db
        _db.execSQL("PRAGMA foreign_keys = ON")
        // Installs the tracking triggers for the tables listed in createInvalidationTracker.
        // Observers of those tables are notified only after this call.
        internalInitInvalidationTracker(_db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(_db)
          }
        }
      }

      // Runs before migrations. It removes Room's FTS sync triggers so migrations can alter
      // tables. Here no table is an FTS table, so in practice it has nothing to remove.
      public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(_db)
      }

      // Called by RoomOpenHelper to check an existing file's schema against the expected one. For
      // each table in turn, it builds the expected TableInfo, reads the actual one with read, and
      // returns on the first mismatch. The failure message names the table and its entity class
      // and prints both forms, and RoomOpenHelper turns a false result into a failed open.
      public override fun onValidateSchema(_db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Each map's initial capacity equals the table's column count: 8 here, 3 for users, 18 for
        // tickets and 16 for commands.
        val _columnsApplicationsTable: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(8)
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (0 means not part of it), default value and origin. So app_id is the sole key column at
        // position 1.
        _columnsApplicationsTable.put("app_id", TableInfo.Column("app_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApplicationsTable.put("org_name", TableInfo.Column("org_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApplicationsTable.put("org_logo_url", TableInfo.Column("org_logo_url", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApplicationsTable.put("org_description", TableInfo.Column("org_description", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApplicationsTable.put("welcome_message", TableInfo.Column("welcome_message", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsApplicationsTable.put("rating_settings_size",
            TableInfo.Column("rating_settings_size", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApplicationsTable.put("rating_settings_type",
            TableInfo.Column("rating_settings_type", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsApplicationsTable.put("rating_settings_rating_text_values",
            TableInfo.Column("rating_settings_rating_text_values", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // An empty set still takes part in the comparison: an actual table with any foreign key
        // would not match.
        val _foreignKeysApplicationsTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesApplicationsTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesApplicationsTable.add(TableInfo.Index("index_applications_table_app_id", true,
            Arrays.asList("app_id"), Arrays.asList("ASC")))
        val _infoApplicationsTable: TableInfo = TableInfo("applications_table", _columnsApplicationsTable,
            _foreignKeysApplicationsTable, _indicesApplicationsTable)
        val _existingApplicationsTable: TableInfo = read(_db, "applications_table")
        // equals compares columns, foreign keys and indexes. A column added by a migration but
        // missing here, or a changed NOT NULL flag, returns a failure at this point.
        if (!_infoApplicationsTable.equals(_existingApplicationsTable)) {
          return RoomOpenHelper.ValidationResult(false,
              "applications_table(com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity).\n Expected:\n" +
              _infoApplicationsTable + "\n Found:\n" + _existingApplicationsTable)
        }
        // users_table has three columns, all NOT NULL, with user_id as the only key column.
        val _columnsUsersTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsUsersTable.put("user_id", TableInfo.Column("user_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersTable.put("app_id", TableInfo.Column("app_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersTable.put("user_name", TableInfo.Column("user_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsersTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. They must match the clause in createAllTables: CASCADE
        // on delete, NO ACTION on update.
        _foreignKeysUsersTable.add(TableInfo.ForeignKey("applications_table", "CASCADE", "NO ACTION",
            Arrays.asList("app_id"), Arrays.asList("app_id")))
        val _indicesUsersTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesUsersTable.add(TableInfo.Index("index_users_table_app_id", false, Arrays.asList("app_id"),
            Arrays.asList("ASC")))
        val _infoUsersTable: TableInfo = TableInfo("users_table", _columnsUsersTable,
            _foreignKeysUsersTable, _indicesUsersTable)
        val _existingUsersTable: TableInfo = read(_db, "users_table")
        if (!_infoUsersTable.equals(_existingUsersTable)) {
          return RoomOpenHelper.ValidationResult(false,
              "users_table(com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.UserEntity).\n Expected:\n" +
              _infoUsersTable + "\n Found:\n" + _existingUsersTable)
        }
        // tickets_table declares 18 columns. Only ticket_id, user_id, subject and
        // unescaped_subject are NOT NULL, and every last_comment_* column may be null.
        val _columnsTicketsTable: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(18)
        _columnsTicketsTable.put("ticket_id", TableInfo.Column("ticket_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("subject", TableInfo.Column("subject", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("unescaped_subject", TableInfo.Column("unescaped_subject", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("author", TableInfo.Column("author", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("is_read", TableInfo.Column("is_read", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("is_active", TableInfo.Column("is_active", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("show_rating", TableInfo.Column("show_rating", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("show_rating_text", TableInfo.Column("show_rating_text", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("last_comment_comment_id",
            TableInfo.Column("last_comment_comment_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("last_comment_created_at",
            TableInfo.Column("last_comment_created_at", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("last_comment_body", TableInfo.Column("last_comment_body", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("last_comment_last_attachment_name",
            TableInfo.Column("last_comment_last_attachment_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("last_comment_author_name",
            TableInfo.Column("last_comment_author_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("last_comment_author_id",
            TableInfo.Column("last_comment_author_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("last_comment_author_avatar_id",
            TableInfo.Column("last_comment_author_avatar_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketsTable.put("last_comment_author_avatar_color",
            TableInfo.Column("last_comment_author_avatar_color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Expects exactly the user_id to users_table cascade declared when the table was created.
        val _foreignKeysTicketsTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysTicketsTable.add(TableInfo.ForeignKey("users_table", "CASCADE", "NO ACTION",
            Arrays.asList("user_id"), Arrays.asList("user_id")))
        val _indicesTicketsTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesTicketsTable.add(TableInfo.Index("index_tickets_table_ticket_id", true,
            Arrays.asList("ticket_id"), Arrays.asList("ASC")))
        _indicesTicketsTable.add(TableInfo.Index("index_tickets_table_user_id", false,
            Arrays.asList("user_id"), Arrays.asList("ASC")))
        val _infoTicketsTable: TableInfo = TableInfo("tickets_table", _columnsTicketsTable,
            _foreignKeysTicketsTable, _indicesTicketsTable)
        val _existingTicketsTable: TableInfo = read(_db, "tickets_table")
        if (!_infoTicketsTable.equals(_existingTicketsTable)) {
          return RoomOpenHelper.ValidationResult(false,
              "tickets_table(com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity).\n Expected:\n" +
              _infoTicketsTable + "\n Found:\n" + _existingTicketsTable)
        }
        // comments_table expects 11 columns. ticket_id, is_inbound and created_at are NOT NULL
        // alongside the comment_id key.
        val _columnsCommentsTable: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(11)
        _columnsCommentsTable.put("comment_id", TableInfo.Column("comment_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentsTable.put("ticket_id", TableInfo.Column("ticket_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentsTable.put("body", TableInfo.Column("body", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentsTable.put("unescaped_body", TableInfo.Column("unescaped_body", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentsTable.put("is_inbound", TableInfo.Column("is_inbound", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentsTable.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentsTable.put("rating", TableInfo.Column("rating", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentsTable.put("author_name", TableInfo.Column("author_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentsTable.put("author_id", TableInfo.Column("author_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentsTable.put("author_avatar_id", TableInfo.Column("author_avatar_id", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommentsTable.put("author_avatar_color",
            TableInfo.Column("author_avatar_color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // comments_table is expected to have no foreign keys, matching its CREATE statement.
        val _foreignKeysCommentsTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommentsTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesCommentsTable.add(TableInfo.Index("index_comments_table_comment_id", true,
            Arrays.asList("comment_id"), Arrays.asList("ASC")))
        _indicesCommentsTable.add(TableInfo.Index("index_comments_table_ticket_id", false,
            Arrays.asList("ticket_id"), Arrays.asList("ASC")))
        val _infoCommentsTable: TableInfo = TableInfo("comments_table", _columnsCommentsTable,
            _foreignKeysCommentsTable, _indicesCommentsTable)
        val _existingCommentsTable: TableInfo = read(_db, "comments_table")
        if (!_infoCommentsTable.equals(_existingCommentsTable)) {
          return RoomOpenHelper.ValidationResult(false,
              "comments_table(com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommentEntity).\n Expected:\n" +
              _infoCommentsTable + "\n Found:\n" + _existingCommentsTable)
        }
        // attachment_table expects 9 columns. Only local_uri may be null.
        val _columnsAttachmentTable: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(9)
        _columnsAttachmentTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentTable.put("comment_id", TableInfo.Column("comment_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentTable.put("guid", TableInfo.Column("guid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentTable.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentTable.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentTable.put("is_text", TableInfo.Column("is_text", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentTable.put("is_video", TableInfo.Column("is_video", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAttachmentTable.put("local_uri", TableInfo.Column("local_uri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAttachmentTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysAttachmentTable.add(TableInfo.ForeignKey("comments_table", "CASCADE", "NO ACTION",
            Arrays.asList("comment_id"), Arrays.asList("comment_id")))
        val _indicesAttachmentTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesAttachmentTable.add(TableInfo.Index("index_attachment_table_comment_id", false,
            Arrays.asList("comment_id"), Arrays.asList("ASC")))
        val _infoAttachmentTable: TableInfo = TableInfo("attachment_table", _columnsAttachmentTable,
            _foreignKeysAttachmentTable, _indicesAttachmentTable)
        val _existingAttachmentTable: TableInfo = read(_db, "attachment_table")
        if (!_infoAttachmentTable.equals(_existingAttachmentTable)) {
          return RoomOpenHelper.ValidationResult(false,
              "attachment_table(com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity).\n Expected:\n" +
              _infoAttachmentTable + "\n Found:\n" + _existingAttachmentTable)
        }
        // commands_table expects 16 columns. The key positions below must follow the PRIMARY
        // KEY(command_id, local_id) order in createAllTables.
        val _columnsCommandsTable: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(16)
        _columnsCommandsTable.put("is_error", TableInfo.Column("is_error", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // local_id is at key position 2 and command_id at position 1. Swapping these numbers would
        // no longer match the live table and would fail validation.
        _columnsCommandsTable.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("command_id", TableInfo.Column("command_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("command_type", TableInfo.Column("command_type", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("app_id", TableInfo.Column("app_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("creation_time", TableInfo.Column("creation_time", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("request_new_ticket", TableInfo.Column("request_new_ticket",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("ticket_id", TableInfo.Column("ticket_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("rating", TableInfo.Column("rating", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("comment_id", TableInfo.Column("comment_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("token", TableInfo.Column("token", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("token_type", TableInfo.Column("token_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("rating_comment", TableInfo.Column("rating_comment", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommandsTable.put("extra_fields", TableInfo.Column("extra_fields", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // commands_table declares no foreign keys, so its rows do not depend on users_table or
        // applications_table existing.
        val _foreignKeysCommandsTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommandsTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesCommandsTable.add(TableInfo.Index("index_commands_table_command_id", true,
            Arrays.asList("command_id"), Arrays.asList("ASC")))
        // Both unique single-column indexes must be listed, or validation of an existing file
        // fails.
        _indicesCommandsTable.add(TableInfo.Index("index_commands_table_local_id", true,
            Arrays.asList("local_id"), Arrays.asList("ASC")))
        val _infoCommandsTable: TableInfo = TableInfo("commands_table", _columnsCommandsTable,
            _foreignKeysCommandsTable, _indicesCommandsTable)
        val _existingCommandsTable: TableInfo = read(_db, "commands_table")
        if (!_infoCommandsTable.equals(_existingCommandsTable)) {
          return RoomOpenHelper.ValidationResult(false,
              "commands_table(com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity).\n Expected:\n" +
              _infoCommandsTable + "\n Found:\n" + _existingCommandsTable)
        }
        // local_attachment_table expects 6 columns. guid is the only nullable one.
        val _columnsLocalAttachmentTable: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsLocalAttachmentTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalAttachmentTable.put("command_id", TableInfo.Column("command_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalAttachmentTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalAttachmentTable.put("guid", TableInfo.Column("guid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalAttachmentTable.put("bytes_size", TableInfo.Column("bytes_size", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalAttachmentTable.put("uri", TableInfo.Column("uri", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // This foreign key points at command_id alone, which is valid only because of the unique
        // command_id index checked above.
        val _foreignKeysLocalAttachmentTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysLocalAttachmentTable.add(TableInfo.ForeignKey("commands_table", "CASCADE",
            "NO ACTION", Arrays.asList("command_id"), Arrays.asList("command_id")))
        val _indicesLocalAttachmentTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesLocalAttachmentTable.add(TableInfo.Index("index_local_attachment_table_command_id",
            false, Arrays.asList("command_id"), Arrays.asList("ASC")))
        val _infoLocalAttachmentTable: TableInfo = TableInfo("local_attachment_table",
            _columnsLocalAttachmentTable, _foreignKeysLocalAttachmentTable,
            _indicesLocalAttachmentTable)
        val _existingLocalAttachmentTable: TableInfo = read(_db, "local_attachment_table")
        if (!_infoLocalAttachmentTable.equals(_existingLocalAttachmentTable)) {
          return RoomOpenHelper.ValidationResult(false,
              "local_attachment_table(com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity).\n Expected:\n" +
              _infoLocalAttachmentTable + "\n Found:\n" + _existingLocalAttachmentTable)
        }
        // members_table is the last table checked. Reaching the final return means all eight
        // tables matched.
        val _columnsMembersTable: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsMembersTable.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMembersTable.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMembersTable.put("author_id", TableInfo.Column("author_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMembersTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMembersTable.put("has_access", TableInfo.Column("has_access", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMembersTable.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys are expected here, so member rows survive deletion of their user.
        val _foreignKeysMembersTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMembersTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesMembersTable.add(TableInfo.Index("index_members_table_user_id", false,
            Arrays.asList("user_id"), Arrays.asList("ASC")))
        val _infoMembersTable: TableInfo = TableInfo("members_table", _columnsMembersTable,
            _foreignKeysMembersTable, _indicesMembersTable)
        val _existingMembersTable: TableInfo = read(_db, "members_table")
        if (!_infoMembersTable.equals(_existingMembersTable)) {
          return RoomOpenHelper.ValidationResult(false,
              "members_table(com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.MemberEntity).\n Expected:\n" +
              _infoMembersTable + "\n Found:\n" + _existingMembersTable)
        }
        // Success carries no message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d702e403cd90aaa63130d4b3f77fcfcc", "6c7f759b3261b8b0687ca95d20719969")
    // config.name selects the database file. The callback built above is what runs creation,
    // migration, validation and opening.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the builder's configuration, so the SQLite implementation is chosen
    // there and not in this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the tables whose writes notify observers. The two empty maps mean no FTS shadow tables
   * and no views need mapping.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // A table left out of this list would still be written, but queries observing it would not be
    // re-run when it changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "applications_table",
        "users_table", "tickets_table", "comments_table", "attachment_table", "commands_table",
        "local_attachment_table", "members_table")
  }

  /**
   * Deletes every row of every table while keeping the schema.
   */
  public override fun clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All eight deletes run in one transaction, so either every table is emptied or, if a
      // statement throws, none is.
      super.beginTransaction()
      // Foreign key checks are postponed until commit. The order of the deletes below then does
      // not matter, and because every table is emptied, no reference is left dangling at commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `applications_table`")
      _db.execSQL("DELETE FROM `users_table`")
      _db.execSQL("DELETE FROM `tickets_table`")
      _db.execSQL("DELETE FROM `comments_table`")
      _db.execSQL("DELETE FROM `attachment_table`")
      _db.execSQL("DELETE FROM `commands_table`")
      _db.execSQL("DELETE FROM `local_attachment_table`")
      _db.execSQL("DELETE FROM `members_table`")
      // Without this mark, endTransaction in the finally block rolls every delete back.
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a delete throws, so the transaction is always closed.
      super.endTransaction()
      // Forces a full WAL checkpoint so the deletions are written into the main database file. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If the caller still holds an outer one, the file
      // is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No automatic migrations are declared, so the result is always an empty list, whatever specs
   * are passed in.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Always returns an empty set, since no auto-migration needs a spec class.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecs
  }

  /**
   * Maps each DAO type to the type converters it needs. Every list is empty, so none of the three
   * DAOs depends on a converter.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(CommandWithAttachmentsDao::class.java, emptyList())
    _typeConvertersMap.put(TicketSyncTemplate::class.java, emptyList())
    _typeConvertersMap.put(CommandQueryDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns the shared CommandDaoImpl from _userDao, creating it on the first call.
   */
  public override fun getAttachmentDao(): CommandWithAttachmentsDao = _userDao.value

  /**
   * Returns the shared SdDao from _commentDao, creating it on the first call.
   */
  public override fun getCommentDao(): TicketSyncTemplate = _commentDao.value

  /**
   * Returns the shared ServiceDeskDao from _ticketDao, creating it on the first call.
   */
  public override fun getTicketDao(): CommandQueryDao = _ticketDao.value
}
