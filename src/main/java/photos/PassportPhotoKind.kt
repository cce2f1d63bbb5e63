package photos

import com.squareup.moshi.Json

/** The passport photos the server still asks for (GET /v2/kyc/new), named as the photo request names them. */
enum class PassportPhotoKind {
    @Json(name = "name") NAME,
    @Json(name = "client_with_passport") SELFI,
    @Json(name = "living_addr") ADDRESS
}
