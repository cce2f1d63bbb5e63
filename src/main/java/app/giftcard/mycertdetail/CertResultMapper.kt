/*
 * Maps a successful result according to kind. Kind 0 takes a CertUrl, posts its url into the
 * target view model's mutableCertId and returns Unit. Any other kind turns a
 * CreditRatingDetailsNetwork response into a CreditRatingSection.
 */
package app.giftcard.mycertdetail

import ru.briverio.service.creditRating.entity.CreditRatingDetailsNetwork
import ru.briverio.service.giftCard.data.model.CertUrl
import app.credit.model.CreditRatingSection
import app.credit.model.RatingItem

class CertResultMapper(
        val kind: Int,
        val target: Any
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (this.kind) {
            0 -> {
                (target as MyCertDetailViewModel).mutableCertId.postValue((p1 as CertUrl).url)
                Unit
            }
            else -> {
                (p1 as CreditRatingDetailsNetwork).response.let {
                    // A null factors list stays null in the section rather than becoming empty.
                    CreditRatingSection(it.recommendation, it.rating, it.factors?.map { factor ->
                        RatingItem(
                            factor.text, factor.name, factor.value
                        )
                    })
                }
            }
        }
    }
}
