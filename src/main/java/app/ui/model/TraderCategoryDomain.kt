/*
 * Holds one category. withLike returns a new instance equal to the given one except for like,
 * leaving the original unchanged, the same result as copy(like = like).
 */
package app.ui.model

import android.net.Uri

data class TraderCategoryDomain(
    val id: String,
    val name: String,
    val like: Boolean,
    val backgroundUri: Uri?,
) {
    companion object {
        @JvmStatic
        fun withLike(
            category: TraderCategoryDomain,
            like: Boolean
        ) = TraderCategoryDomain(
            id = category.id,
            name = category.name,
            backgroundUri = category.backgroundUri,
            like = like,
        )
    }
}
