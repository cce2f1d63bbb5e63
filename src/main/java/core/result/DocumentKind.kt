package core.result

import com.squareup.moshi.Json

/**
 * Kind of a legal document; an unknown kind reads as UNSUPPORTED.
 */
enum class DocumentKind {
    @Json(name = "user_agreement") USER_AGREEMENT,
    @Json(name = "cfa_addendum_signed_before_november_2024") CFA_ADDENDUM_SIGNED_BEFORE_NOVEMBER_2024,
    @Json(name = "transfer") TRANSFER,
    @Json(name = "offer") OFFER,
    @Json(name = "insurance") INSURANCE,
    @Json(name = "general") GENERAL,
    @Json(name = "credit_facility_statement") CREDIT_FACILITY_STATEMENT,
    @Json(name = "credit_facility_agreement") CREDIT_FACILITY_AGREEMENT,
    @Json(name = "card_protect_insurance") CARD_PROTECT_INSURANCE,
    @Json(name = "additional_services") ADDITIONAL_SERVICES,
    UNSUPPORTED,
}
