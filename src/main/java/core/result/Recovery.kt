package core.result

import com.squareup.moshi.Json

/**
 * A way to recover access that the server offers (AvailableRecoveriesNetwork).
 */
enum class Recovery {
    @Json(name = "quiz") QUIZ,
    @Json(name = "simple") SIMPLE,
    @Json(name = "unsupported") UNSUPPORTED
}
