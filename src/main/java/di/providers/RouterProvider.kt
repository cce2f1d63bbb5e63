package di.providers

import profile.documents.data.DocumentsApi
import profile.documents.data.DocumentsRepositoryImpl

class RouterProvider(
    private val api: xd.f_2<DocumentsApi>
) : xd.c_2<DocumentsRepositoryImpl> {
    /**
     * Builds a new repository on every get() call.
     */
    override fun get(): DocumentsRepositoryImpl = api.get()
        .let { DocumentsRepositoryImpl(it) }
}
