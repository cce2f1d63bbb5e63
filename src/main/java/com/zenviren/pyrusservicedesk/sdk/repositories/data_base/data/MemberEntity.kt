package com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data

import androidx.room.Entity

/**
 * Stored in the "members" table, one row per id.
 */
@Entity(
    tableName = "members",
    primaryKeys = ["id"]
)
data class MemberEntity(
    val id: String,
    val userId: String,
    val authorId: String,
    val name: String?,
    val hasAccess: Boolean,
    val phone: String?
)
