/*
 * On each get, builds a new object chosen by id: 0 gives a ProductUseCase over the source's
 * repository, and any other id gives a PaymentApiDelegate over its PaymentApi.
 */
package app.product

import app.network.api.PaymentApi
import app.network.api.PaymentApiDelegate
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class ProductUseCaseProvider(
	private val source: f_2<*>,
	private val id: Int
) : f_2<Any> {

	override fun get(): Any {
		return when (id) {
			0 -> ProductUseCase(source.get() as ProductRepository)
			else -> {
				val api = source.get() as PaymentApi
				PaymentApiDelegate(api)
			}
		}
	}
}
