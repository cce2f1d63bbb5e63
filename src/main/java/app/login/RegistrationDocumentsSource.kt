/*
 * Single suspend source of registration documents; RegistrationDocumentsRepositoryImpl narrows its
 * Any? return to an Either.
 */
package app.login

interface RegistrationDocumentsSource {
    suspend fun getRegistrationDocuments(): Any?
}
