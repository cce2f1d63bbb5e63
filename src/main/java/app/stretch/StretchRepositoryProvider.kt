/*
 * Creates one of two objects from the held provider, chosen by kind: 0 builds a
 * StretchRepositoryImpl from a ProductApi, and any other value builds a DocumentManager from a
 * DocumentPresenter. Each get call constructs a new instance.
 */
package app.stretch

import api2.ProductApi
import app.factory2.ServiceRepositoryProvider
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2
import document.DocumentManager
import usecase.DocumentPresenter

class StretchRepositoryProvider(
    val useCase: LazyProvider,
    val kind: Int,
) : Provider2<Any> {
    override fun get(): Any {
        val n = kind
        val p = useCase
        return if (n == 0) {
            val useCase = p.get() as ProductApi
            StretchRepositoryImpl(useCase)
        } else {
            val useCase = (p as ServiceRepositoryProvider).get() as DocumentPresenter
            DocumentManager(useCase)
        }
    }
}
