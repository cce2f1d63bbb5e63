/*
 * Creates a new DocumentPresenter on each get() from a DocumentRepository and the value of the
 * resources provider. Nothing is cached here, so every call yields a separate presenter.
 */
package app.factory2

import app.di6.ServiceComponentImpl
import documents.DocumentPresenter
import documents.DocumentRepository
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class ServiceRepositoryProvider(
    val documentRepositoryProvider: f_2<DocumentRepository>,
    val stringResolverProvider: ServiceComponentImpl.ResourcesProvider
): c_2<DocumentPresenter> {

    override fun get(): DocumentPresenter {
        val documentRepository = documentRepositoryProvider.get()
        val stringResolver = stringResolverProvider.get()
        return DocumentPresenter(documentRepository, stringResolver)
    }
}
