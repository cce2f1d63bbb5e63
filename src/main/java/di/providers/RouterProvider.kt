/*
 * Builds a new DocumentsRepositoryImpl around the DocumentsApi taken from its provider on every
 * get() call.
 */
package di.providers

import profile.documents.data.DocumentsApi
import profile.documents.data.DocumentsRepositoryImpl

class RouterProvider(
    private val api: dagger.internal.Provider<DocumentsApi>
) : javax.inject.Provider<DocumentsRepositoryImpl> {
    override fun get(): DocumentsRepositoryImpl = api.get()
        .let { DocumentsRepositoryImpl(it) }
}
