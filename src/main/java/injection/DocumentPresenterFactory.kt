/*
 * Each get() pulls a repository and a StringProvider from their providers and builds a new
 * DocumentPresenter from them.
 */
package injection

import documents.DocumentPresenter
import documents.DocumentRepository
import payments.injection.DaggerPaymentComponent.ConfigProvider
import ru.briverio.core.utils.StringProvider
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class DocumentPresenterFactory(
    @JvmField val documentRepositoryProvider: f_2<DocumentRepository>,
    stringResolverProvider: ConfigProvider,
) : c_2<Any> {
    /**
     * The cast only changes the generic type, which is unchecked, so a value of another type fails
     * only when the presenter receives it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val stringResolverProvider: f_2<StringProvider> = stringResolverProvider as f_2<StringProvider>

    override fun get(): Any {
        val documentRepository = documentRepositoryProvider.get()
        val stringResolver = stringResolverProvider.get()
        return DocumentPresenter(documentRepository, stringResolver)
    }
}
