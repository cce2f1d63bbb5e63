/*
 * Declares the Room database that maps the listed classes to tables and hands out three DAOs. Room
 * generates the concrete subclass and the getter bodies at build time, and callers reach the
 * tables only through those getters.
 */
package com.zenviren.pyrusservicedesk.sdk.repositories.data_base

import androidx.room.Database
import androidx.room.RoomDatabase
import app.commands.CommandQueryDao
import app.commands.CommandWithAttachmentsDao
import app.commands.TicketSyncTemplate
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.MemberEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.UserEntity

/**
 * The schema version is 1 and no schema file is exported. Room checks the stored schema when the
 * database opens, so any column change in an entity needs a higher version and a migration.
 */
@Database(
    entities = [UserEntity::class,
        CommandEntity::class,
        TicketEntity::class,
        LocalAttachmentEntity::class,
        CommentEntity::class,
        AttachmentEntity::class,
        ApplicationEntity::class,
        MemberEntity::class],
    version = 1,
    exportSchema = false
)
abstract class SdDatabase : RoomDatabase() {
    /**
     * The declared return types, not the method names, decide which DAO and queries each getter
     * gives.
     */
    abstract fun getTicketDao(): CommandQueryDao
    abstract fun getCommentDao(): TicketSyncTemplate
    abstract fun getAttachmentDao(): CommandWithAttachmentsDao
}
