/*
 * Returns registration documents, memoizing the first successful result. A call with no cache
 * fetches from RegistrationApi, converts each network item to a RegistrationDocument and stores
 * the list inside the mapping step, so later calls return it without a request.
 */
package app.login

import core.result.Either
import core.result.map
import app.login.api.RegistrationApi
import mapping.ValidationUtils
import app.registration.RegistrationDocument
import ru.briverio.core.entity.ErrorReason

class RegistrationDocumentsRepositoryImpl(
    private val registrationDocumentMapper: ValidationUtils,
    private val registrationApi: RegistrationApi,
) : RegistrationDocumentsSource {

    var cachedDocuments: List<RegistrationDocument>? = null

    override suspend fun getRegistrationDocuments(): Either<ErrorReason, List<RegistrationDocument>> {
        // Copied to a local so the null check smart-casts; the mutable property itself could not
        // be smart-cast.
        val cachedDocuments = this.cachedDocuments
        if (cachedDocuments != null) return Either.Success(cachedDocuments)
        return registrationApi.singUpDocuments().map { list ->
            list.map { networkDocument ->
                RegistrationDocument(networkDocument.kind, networkDocument.title, networkDocument.url)
            }.also { this.cachedDocuments = it }
        }
    }

}
