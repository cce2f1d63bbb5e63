/*
 * Wraps a single ProfileRepository in an immutable holder.
 */
package app.di.factories4

class ProfileRepositoryHolder(
    val profileRepository: ProfileRepository,
)
