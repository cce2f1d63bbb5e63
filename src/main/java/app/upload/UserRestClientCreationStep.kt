/*
 * Suspending invoke that returns the constructor's user id, with no other work.
 */
package app.upload

class UserRestClientCreationStep(private val userId: String) {
    suspend operator fun invoke(): String {
        return userId
    }
}
