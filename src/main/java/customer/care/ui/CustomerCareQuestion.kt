package customer.care.ui

import ru.briverio.profile.R

/** The hub's contact options: each opens its help page. */
enum class CustomerCareQuestion(val titleRes: Int, val descriptionRes: Int, val url: String) {
    PAYMENTS(R.string.customer_care_payments_title, R.string.customer_care_payments_description, "https://lender.example/support/payments/"),
    PURCHASES(R.string.customer_care_purchases_title, R.string.customer_care_purchases_description, "https://lender.example/support/purchases/"),
}
