/*
 * Each get() builds a new DocumentRepositoryImpl around the DocumentApi that apiProvider returns
 * at that call.
 */
package injection

import documents.DocumentApi
import documents.DocumentRepositoryImpl
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class ApiRepositoryFactory(
    @JvmField val apiProvider: f_2<DocumentApi>,
) : c_2<Any> {
    override fun get(): Any {
        val api = apiProvider.get()
        return DocumentRepositoryImpl(api)
    }
}
