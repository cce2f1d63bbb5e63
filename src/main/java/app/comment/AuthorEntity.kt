/*
 * Immutable author record; every field is nullable, including the id.
 */
package app.comment

data class AuthorEntity(
    val name: String?,
    val id: String?,
    val avatarId: Int?,
    val avatarColorString: String?
)
