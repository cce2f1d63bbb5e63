/*
 * Plain holder for a category's id, name, active flag and optional icon.
 */
package syrario

import android.net.Uri

class TraderCategoryUi(
    val id: String,
    val name: String,
    val isActive: Boolean,
    val iconUri: Uri?
)
