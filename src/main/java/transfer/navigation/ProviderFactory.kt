/*
 * Builds one of two objects on each get call, chosen by which constructor created the factory. One
 * constructor sets variant 0 and yields a TransferContainerViewModel from a navigator and a
 * product use case. The other sets variant 1 and yields storage from a context and a storage type.
 * Both constructors store their inputs in the same two provider fields, so get must cast each
 * field according to the variant.
 */
package transfer.navigation

import android.content.Context
import conversations.ConversationsComponent
import app.di6.ServiceComponentImpl
import app.navigation.Navigator
import app.product.ProductUseCase
import app.product.ProductUseCaseProvider
import ru.briverio.service.transferMoney.presentation.TransferContainerViewModel
import app.storage2.StorageFactory
import app.storage2.StorageType

class ProviderFactory : xd.c_2<Any> {
    val variant: Int
    val firstProvider: Gd.a_2<*>
    val secondProvider: xd.f_2<*>

    constructor(
        @Suppress("UNUSED_PARAMETER") module: ConversationsComponent,
        context: xd.d_2<*>,
        storageType: xd.f_2<*>
    ) {
        // The module argument is not kept; only the two providers are stored.
        variant = 1
        this.firstProvider = context
        this.secondProvider = storageType
    }

    override fun get(): Any {
        // Any variant other than 0 takes the storage path.
        when (variant) {
            0 -> {
                val navigator = secondProvider.get() as Navigator
                // In variant 0 the first field holds the product use case provider, so it is cast
                // to the other provider type before get is called.
                val productUseCase = (firstProvider as xd.f_2<*>).get() as ProductUseCase
                return TransferContainerViewModel(navigator, productUseCase)
            }
            else -> {
                val context = firstProvider.get() as Context
                val storageType = secondProvider.get() as StorageType
                // The same fixed storage name is passed on every call.
                return StorageFactory.create("zendesk.messaging.android.internal.conversationslistscreen", context, storageType)
            }
        }
    }

    constructor(navigator: ServiceComponentImpl.NavigatorProvider, productUseCase: ProductUseCaseProvider) {
        variant = 0
        this.secondProvider = navigator
        this.firstProvider = productUseCase
    }
}
