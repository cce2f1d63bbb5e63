package legal

import com.squareup.moshi.Json

/** Type of one entry of the dashboard's legal_operations. */
enum class LegalOperationType {
    @Json(name = "cession") CESSION,
    @Json(name = "collector_agency_claim") COLLECTOR_AGENCY_CLAIM
}
