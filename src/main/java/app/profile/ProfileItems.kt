package app.profile

import app.menu.MenuItem2

/**
 * One page of MenuItem2 entries, plus the counts needed for paging.
 */
class ProfileItems(
    val profileItems: Array<MenuItem2>,
    val page: Int,
    val pageSize: Int,
    val totalPages: Int,
    val totalItems: Int
)
