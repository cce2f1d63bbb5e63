/*
 * Applies each CreditRatingState to the fragment's views. Loading and Empty only switch views and
 * show messages, while Content fills two lists, the main rating and the subtitle. The reports
 * adapter lives on the fragment and is kept across states, but the second list gets a new
 * CreditRatingListAdapter on every Content.
 */
package app.creditrating

import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.service.R
import ru.briverio.core.utils.showToast
import ru.briverio.core.utils.showView
import ru.briverio.service.creditRating.presentation.CreditRatingAdapter
import ru.briverio.service.creditRating.presentation.CreditRatingFragment
import ru.briverio.service.creditRating.presentation.CreditRatingState

/**
 * Works as a plain function of CreditRatingState and reads receiver.binding afresh on each call.
 */
class CreditRatingViewStateObserver(
    private val receiver: CreditRatingFragment
) : (CreditRatingState) -> Unit {

    override fun invoke(state: CreditRatingState) {
        when (state) {
            is CreditRatingState.Loading -> {
                receiver.binding.creditRatingLottieAnimationView.setViewVisibleOrHidden(true)
                // Every Loading state shows this toast again.
                receiver.requireActivity().showToast(receiver.getString(R.string.service_all_wait))
            }

            CreditRatingState.Empty -> {
                // Empty touches only the group and the animation, so lists, title and rating keep
                // what an earlier Content set.
                receiver.binding.creditRatingGroupConstraintLayout.setViewVisibleOrHidden(true)
                receiver.binding.creditRatingLottieAnimationView.showView()
            }

            is CreditRatingState.Content -> {
                val list = state.reportsList
                val reportList = state.reportsListener

                receiver.binding.creditRatingGroupConstraintLayout.showView()
                // Content calls the two view helpers the other way round from Empty, on the same
                // two views.
                receiver.binding.creditRatingLottieAnimationView.setViewVisibleOrHidden(true)

                if (list.isNotEmpty()) {
                    // The adapter is created and filled on the first non-empty Content. Later
                    // lists are submitted to the existing adapter.
                    if (receiver.adapter == null) {
                        receiver.adapter = CreditRatingAdapter(receiver).apply {
                            submitList(list)
                        }
                    } else {
                        receiver.adapter?.submitList(list)
                    }

                    receiver.binding.creditRatingReportTitleTextView.showView()
                    receiver.adapter?.also {
                        // The adapter is attached again on each non-empty Content, and an empty
                        // list leaves the previous adapter and header untouched.
                        receiver.binding.creditRatingListReportsRecyclerView.adapter = it
                    }

                    // The header date comes from the first report, so the list order decides which
                    // date is shown.
                    receiver.binding.titleText.text = receiver.getString(
                        R.string.service_credit_rating_title_date,
                        list[0].data
                    )
                }

                //второй список
                receiver.binding.secondList.adapter = reportList?.items?.let {
                    // The adapter is built only when reportList and its items are non-null.
                    // Otherwise let yields null and the second list's adapter is cleared.
                    CreditRatingListAdapter(
                        receiver.requireContext(),
                        it
                    )
                }

                //рейтинг
                reportList?.ratingValue?.let { rating ->
                    val value = receiver.binding.creditRatingTitleMainTextView
                    val icon = receiver.binding.creditRatingMainStatusImageView


                    // The rating goes through toInt and only 1 to 5 match, so any other value
                    // leaves icon and text as they were.
                    when(rating.toInt()){
                        1 -> {
                            icon.setImageDrawable(receiver.requireContext().getDrawable(R.drawable.credit_rating_ic_age))
                             value.text = receiver.getText(R.string.service_credit_rating_value_age)
                        }
                        2 -> {
                            icon.setImageDrawable(receiver.requireContext().getDrawable(R.drawable.credit_rating_ic_edu))
                             value.text = receiver.getText(R.string.service_credit_rating_value_edu)
                        }
                        3-> {
                            icon.setImageDrawable(receiver.requireContext().getDrawable(R.drawable.credit_rating_ic_exp))
                             value.text = receiver.getText(R.string.service_credit_rating_value_exp)
                        }
                        4-> {
                            icon.setImageDrawable(receiver.requireContext().getDrawable(R.drawable.credit_rating_ic_good))
                             value.text = receiver.getText(R.string.service_credit_rating_value_good)
                        }
                        5-> {
                            value.text = receiver.getText(R.string.service_credit_rating_value_best)
                            icon.setImageDrawable(receiver.requireContext().getDrawable(R.drawable.credit_rating_ic_best))
                        }
                    }


                }

                //name
                receiver.binding.subtitleText.text = reportList?.title
            }
        }
    }
}
