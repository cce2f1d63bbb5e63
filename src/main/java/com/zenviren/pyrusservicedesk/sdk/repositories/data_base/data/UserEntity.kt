/*
 * Stores a user keyed by userId. Tickets reference this key, so a user row must exist before its
 * tickets.
 */
package com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserEntity(
    @PrimaryKey val userId: String,
    val appId: String,
    val userName: String,

    )
