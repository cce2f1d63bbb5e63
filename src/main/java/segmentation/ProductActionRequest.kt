/*
 * Gson request body that names either a product or a product group, with an optional customer
 * action. The all-argument constructor is private, so the public constructors set at most one of
 * product and productGroup.
 */
package segmentation

import com.google.gson.annotations.SerializedName

/**
 * Gson omits null fields by default, so the JSON holds only the keys that were set.
 */
open class ProductActionRequest private constructor(
    @SerializedName("product")
    val product: TormeZoViewModel? = null,
    @SerializedName("productGroup")
    val productGroup: ProductGroup? = null,
    @SerializedName("customerAction")
    val customerAction: TimedSample? = null
) {
    constructor(
        customerAction: TimedSample? = null
    ) : this(product = null, productGroup = null, customerAction = customerAction)

    constructor(
        product: TormeZoViewModel,
        customerAction: TimedSample? = null
    ):this(product = product, productGroup = null, customerAction = customerAction)

    constructor(
        productGroup: ProductGroup,
        customerAction: TimedSample? = null
    ):this(product = null, productGroup = productGroup, customerAction = customerAction)
}
