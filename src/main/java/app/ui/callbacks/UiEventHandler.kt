/*
 * Three callbacks chosen by branch, each casting target and o to its own types. The retry branch
 * sets the error screen's button visibility and subtitle from the retry count and the screen's
 * VirtualCardErrorParam. Once retries run out, that branch can also make part of the subtitle a
 * clickable support link. The mapping branch returns a PeldeRixDomain, and the others return Unit.
 */
package app.ui.callbacks

import android.net.Uri
import android.text.SpannableString
import androidx.core.view.isVisible
import app.payment.model3.PeldeRixDomain
import colors.ColorUtils
import payments.schedule.data.PaymentsScheduleRepositoryImpl
import ru.briverio.core.utils.openCustomTab
import ru.briverio.core.utils.setClickableSpanWithColor
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailFragment
import ru.briverio.profile.main.data.entity.PeldeRixNetwork
import ru.briverio.service.R
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam

/**
 * Branch 0 opens a URL, branch 1 fills the virtual card error screen from a retry count, and any
 * other branch maps PeldeRixNetwork to PeldeRixDomain.
 */
class UiEventHandler(
    val branch: Int,
    val target: Any?,
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (branch) {
            0 -> {
                val fragment = target as ValidateEmailFragment
                val url = o as String
                // Uri.parse does not validate the string, so a malformed URL is handed on as is.
                fragment.requireActivity().openCustomTab(uri = Uri.parse(url))
                return Unit
            }
            1 -> {
                val fragment = target as VirtualCardErrorFragment
                val retryCount = o as Int
                with(fragment.binding) {
                    // A retry is offered for counts below 3. For example, a count of 2 shows the
                    // button and 3 hides it.
                    val canRetry = retryCount < 3
                    createVirtualCardErrorMaterialButton.isVisible = canRetry

                    // The subtitle depends on args.from. Only the fallback case also depends on
                    // the retry count.
                    subtitleText.text = when (val param = fragment.args.from) {
                        is VirtualCardErrorParam.CreatingErrorParam -> {
                            // Starts from the server's message. FICO and generic errors keep it
                            // unless it is blank. Any other creating error always replaces it with
                            // the standard create card message.
                            var text = param.errorMessage
                            if (param.isFicoError) {
                                // Only FICO errors clear the title. Other cases leave it as it is.
                                titleText.text = ""
                                text = text.ifBlank { fragment.getString(R.string.fico_error) }
                            } else if (param.isGenericError) {
                                text = text.ifBlank { fragment.getString(R.string.generic_error) }
                            } else {
                                text = fragment.getString(R.string.error_create_card_message)
                            }
                            text
                        }
                        is VirtualCardErrorParam.BlockedParam -> fragment.getString(R.string.generic_error)
                        else -> {
                            // While retries remain, a plain retry message is shown. After the
                            // limit, a formatted message with a support part is built.
                            if (canRetry) fragment.requireContext().getString(R.string.try_incorrect_data_again)
                            else {
                                val supportText =
                                    fragment.requireContext().getString(R.string.preview_contact_support)
                                val messageResId = when (fragment.args.from) {
                                    VirtualCardErrorParam.TimeoutParam -> R.string.try_later
                                    VirtualCardErrorParam.UnknownParam -> R.string.try_later
                                    is VirtualCardErrorParam.SetNewTermParam -> R.string.check_selected_term

                                    VirtualCardErrorParam.UnspecifiedParam -> 2132018854
                                    VirtualCardErrorParam.CancelledParam -> 2132018855
                                    else -> R.string.error_create_card_message
                                }
                                // supportText is the format argument, so it shows up in errorText
                                // only where the chosen resource has a placeholder for it.
                                val errorText = fragment.requireContext().getString(messageResId, supportText)

                                val highlightedText = SpannableString(errorText)
                                // The support part of errorText gets the primary color and calls
                                // onSupportClicked when tapped.
                                highlightedText.setClickableSpanWithColor(
                                    fullText = errorText,
                                    text = supportText,
                                    color = ColorUtils.getColor(R.color.primary, fragment.requireContext())
                                ) {
                                    fragment.onSupportClicked()
                                }
                                highlightedText
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                val repository = target as PaymentsScheduleRepositoryImpl
                val network = o as PeldeRixNetwork
                // Some field names change in the mapping: peldeRixCreated becomes alreadyCreated,
                // payDate becomes date and totalAmount becomes totalPayment. No value is converted
                // or checked.
                with(repository) {
                    return PeldeRixDomain(
                        amountToPay = network.amountToPay,
                        alreadyCreated = network.peldeRixCreated,
                        date = network.payDate,
                        walletAmount = network.walletAmount,
                        totalPayment = network.totalAmount
                    )
                }
            }
        }
    }
}
