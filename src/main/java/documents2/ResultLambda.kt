/*
 * Runs one of three result handlers chosen by arity: passing a file response's stream to the
 * document dialog, saving a gift payment link, or mapping a product service and caching it by term
 * id. Return values differ per branch (Unit, the original argument, or the mapped details), so
 * callers must match arity to what they read back.
 */
package documents2

import di.network.PaymentLink
import network.FileResponse
import repository.serviceCategories.ServiceCategoriesRepositoryImpl
import ru.briverio.service.gift.presentation.GiftViewModel
import ru.briverio.service.phone.data.entity.ProductServiceNetwork

// Several single-argument callbacks share this class; arity selects which one runs.
class ResultLambda(

    val arity: Int,

    val receiver: Any

) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        when (arity) {

            0 -> {

                val r = receiver as DocumentDialogViewModel

                val q = p1 as FileResponse

                r.state.j(DocumentDialogViewModel.DocumentEvent.Loaded(q.openStream()))

                return Unit

            }

            1 -> {

                val r = receiver as GiftViewModel

                val q = p1 as PaymentLink

                r.paymentLink = q.link

                // Returns the same PaymentLink rather than Unit, passing it through after its link
                // is stored.
                return p1

            }

            else -> {

                val r = receiver as ServiceCategoriesRepositoryImpl

                val q = p1 as ProductServiceNetwork

                val paymentDetails = r.homeProductDomainMapper.map(q)

                r.mobileExtendedCategoryCache.put(
                    paymentDetails.termId,
                    paymentDetails
                )

                return paymentDetails

            }

        }

    }

}
