/*
 * Gson request body pairing an optional product category with an optional customer action.
 */
package segmentation

import com.google.gson.annotations.SerializedName

open class ProductCategoryAction (
    @SerializedName("productCategory")
    val productCategory: ApiConfig? = null,
    @SerializedName("customerAction")
    val customerAction: TimedSample? = null
)
