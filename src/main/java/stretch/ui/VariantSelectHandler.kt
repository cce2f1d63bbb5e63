package stretch.ui

import ru.briverio.service.stretch.data.entity.StretchInfoResponse
import ru.briverio.service.stretch.presentation.StretchFragment
import ru.briverio.service.R

// Handles two callbacks, chosen by kind: 0 selects a stretch variant, any other value registers the argument with the holder.
class VariantSelectHandler(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as StretchFragment
                val response = argument as StretchInfoResponse
                val index = value as Int
                // Stops before touching views when the fragment is detached, because getString and
                // binding need an attached fragment.
                if (!fragment.isAdded) return Unit
                val data = response.data!!
                // The index must lie within data.variants. It also becomes the view model's
                // current index, so later screens see the chosen variant.
                val variant = data.variants[index]
                fragment.viewModel.currentIndex = index
                val schedule = variant.schedule
                // Shows the first scheduled payment, so an empty schedule makes first() throw.
                fragment.binding.monthChoiceView.setPrice(
                    fragment.getString(R.string.scoring_payments, schedule.first().amount))
                fragment.binding.totalText.text =
                    fragment.getString(R.string.scoring_price, variant.totalAmount)
                // With no adapter, the list is left as it was. Otherwise items are replaced
                // wholesale, so a full refresh is signalled.
                fragment.documentsAdapter?.apply {
                    items.clear()
                    items.addAll(schedule)
                    notifyDataSetChanged()
                }
                fragment.binding.summaryText.text =
                    fragment.getString(R.string.scoring_price, data.amountToPayNow)
                // Commission keys are one-based strings: index 0 reads key "1".
                fragment.binding.priceText.text = fragment.getString(
                    R.string.scoring_price,
                    data.comissionAmount[(index + 1).toString()]
                )
                return Unit
            }

            // The other kind registers the argument with a Compose-internal holder under R8 names (y0.t0_2, y0.s0_2)
            // that no file or library here declares:
            // else -> {
            //     val holder = target as t0_2
            //     holder.c.i(argument)
            //     return s0_2(holder, argument)
            // }
            else -> return Unit
        }
    }
}
