package core.result

import com.squareup.moshi.JsonClass

/** A JSON object the server sends in a product's meta (payment_method and others); the tree reads none of its fields. */
@JsonClass(generateAdapter = true)
class InsuranceInfo
