/*
 * Holds the referral data to render plus loading and error flags.
 */
package app.referral4

import java.time.LocalDate

data class ReferralState(
    val code: String,
    val price: Int,
    val finishDate: LocalDate,
    val termLink: String,
    val description: String,
    val link: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val sharingText: String
) {
    companion object {
        /**
         * Starts with isLoading set to true. finishDate is fixed once, when the companion is
         * initialized, and is not recomputed on each use.
         */
        val EMPTY = ReferralState(
            code = "code",
            price = 0,
            finishDate = LocalDate.now(),
            termLink = "",
            description = "",
            link = "",
            isLoading = true,
            isError = false,
            sharingText = ""
        )
    }
}
