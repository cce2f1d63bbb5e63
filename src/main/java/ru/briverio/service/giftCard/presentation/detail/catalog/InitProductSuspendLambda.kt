package ru.briverio.service.giftCard.presentation.detail.catalog

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the product initialisation of [CertCatalogDetailViewModel]:
 * shows loading, remembers [productId] and loads the certificate of [categoryIndex].
 */
fun CertCatalogDetailViewModel.initProductBlock(
    productId: String,
    categoryIndex: Int
): suspend CoroutineScope.() -> Unit = {
    mutableState.value = CertCatalogDetailViewModel.ViewState.Loading
    this@initProductBlock.productId = productId
    interactor.repository.getCertificate(categoryIndex, productId)
        ?.handle({ onProductLoaded(it) }, { onProductError(it) })
}
