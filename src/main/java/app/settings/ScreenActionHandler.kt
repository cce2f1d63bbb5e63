/*
 * Dispatches one callback argument by kind. Kind 0 renders a notifications-settings view state
 * onto its fragment's views. Kind 1 finishes a payment reschedule by navigating to the success
 * screen. Any other kind maps a network payment confirmation to a PaymentOperation. Each branch
 * casts target or p1 to the type it expects, so a kind paired with the wrong objects throws
 * ClassCastException. Kinds 0 and 1 return Unit and a fresh Any, so only the last branch's result
 * carries data.
 */
package app.settings

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import text.StringUtils
import ru.briverio.core.domain.DocumentUrl
import ru.briverio.core.utils.UrlTokenSpan
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.formatDateNumeric
import ru.briverio.profile.R
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.paymentsrou.data.source.models.PaymentConfirmationNetwork
import ru.briverio.profile.settings.presentation.NotificationsSettingsFragment
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel
import app.payments.reschedule.ToReschedulePaymentSuccessAction
import app.payments.reschedule.RescheduleConfirmationViewModel
import app.navigation.NavigationCommand
import app.payment2.PaymentOperation
import core.storage.LocaleManager

class ScreenActionHandler(
    val kind: Int,
    val target: Any,
) : (Any) -> Any {

    override fun invoke(
        p1: Any,
    ): Any {
        return when (kind) {
            0 -> (target as NotificationsSettingsFragment).let { frag ->
                val state = p1 as NotificationsSettingsViewModel.ViewState
                // The when covers each ViewState subtype. Disabled, HideSettings, ZeroAmount,
                // Enabled and ShowSettings call renderState with the state's settings first and
                // then adjust single views. Loading, NoSettings, Hidden and both error states skip
                // renderState.
                when (state) {
                    is NotificationsSettingsViewModel.ViewState.LoadingState -> {
                        val binding = frag.`getBinding`()
                        // Loading passes true for every content view and for the error view, then
                        // starts the animation. NoSettingsState does the reverse pairing: it
                        // passes true for animationView and shows errorState.
                        binding.errorState.setViewVisibleOrHidden(true)
                        binding.divider.setViewVisibleOrHidden(true)
                        binding.labelFirst.setViewVisibleOrHidden(true)
                        binding.titleText.setViewVisibleOrHidden(true)
                        binding.subtitleText.setViewVisibleOrHidden(true)
                        binding.group.setViewVisibleOrHidden(true)
                        binding.button.setViewVisibleOrHidden(true)
                        // The animation view is shown before playAnimation is called, so playback
                        // starts on a displayed view.
                        binding.animationView.let { animation ->
                            animation.showView()
                            animation.playAnimation()
                        }
                    }
                    is NotificationsSettingsViewModel.ViewState.DisabledState -> {
                        frag.renderState(state.settings)
                        frag.`getBinding`().let { bnd ->
                            bnd.button.setViewVisibleOrHidden(true)
                            bnd.divider.setViewVisibleOrHidden(true)
                            bnd.labelFirst.setViewVisibleOrHidden(true)
                            bnd.titleText.setViewVisibleOrHidden(true)
                            bnd.subtitleText.setViewVisibleOrHidden(true)
                        }
                        // Disabled and Enabled touch the same five views but in a different order.
                        // Disabled adjusts the views and then sets the switch to false, while
                        // Enabled sets the switch to true before adjusting the views.
                        frag.updateNotificationSwitch(false)
                    }
                    is NotificationsSettingsViewModel.ViewState.HideSettingsState -> {
                        frag.renderState(state.settings)
                        frag.`getBinding`().let { bnd ->
                            bnd.titleText.setViewVisibleOrHidden(true)
                            bnd.subtitleText.setViewVisibleOrHidden(true)
                            bnd.divider.showView()
                            bnd.button.let {
                                it.showView()
                                // The button gets the hide label here, and ErrorState and
                                // FatalErrorState restore the button to this same string when they
                                // reset its progress.
                                it.text = frag.getString(R.string.settings_screen_hide_button_text)
                            }
                            val label = frag.getString(R.string.privacy_fragment_disclaimer_text)
                            val tokens = frag.getString(R.string.privacy_fragment_disclaimer_tokens)
                            val text = StringUtils.concat(label, tokens)
                            val notifVM = frag.`getViewModel`()
                            val repository = notifVM.settingsRepository
                            // The document is chosen by UI language. RussianLanguage uses
                            // getDocumentUrl and any other language uses getPrivacyDocumentUrl.
                            // Either result supplies the url and token for the span.
                            val conn: DocumentUrl = if (notifVM.stringResolver.getCurrentLanguage() == LocaleManager.Language.RussianLanguage) {
                                repository.getDocumentUrl()
                            } else {
                                repository.getPrivacyDocumentUrl()
                            }
                            val labelVal = frag.`getBinding`().labelFirst
                            // The link covers only the trailing tokens part of the text
                            val spannable = SpannableString(text)
                            // For a 30-character text whose tokens string is 8 characters, the
                            // span runs from 22 to 30. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                            // inserted at either edge out of the span.
                            spannable.setSpan(
                                UrlTokenSpan(conn.url, conn.token),
                                text.length - tokens.length,
                                text.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            labelVal.text = spannable
                            // LinkMovementMethod routes touches on the label to clickable spans in
                            // its text.
                            labelVal.movementMethod = LinkMovementMethod.getInstance()
                            labelVal.showView()
                        }
                    }
                    is NotificationsSettingsViewModel.ViewState.ZeroAmountState -> {
                        frag.renderState(state.settings)
                        frag.`getBinding`().let { bnd ->
                            bnd.button.setViewVisibleOrHidden(true)
                            bnd.labelFirst.setViewVisibleOrHidden(true)
                            bnd.titleText.setViewVisibleOrHidden(true)
                            bnd.divider.showView()
                            // Zero amount sets labelSecond to the amount02 string. It then locks
                            // the switch on, disabled for input but checked.
                            bnd.labelSecond.text = frag.getString(R.string.notifications_settings_item_amount02)
                            bnd.subtitleText.showView()
                            bnd.switchItem.let { switch ->
                                switch.setEnable(false)
                                switch.setChecked(true)
                            }
                        }
                    }
                    is NotificationsSettingsViewModel.ViewState.EnabledState -> {
                        frag.renderState(state.settings)
                        frag.updateNotificationSwitch(true)
                        frag.`getBinding`().let { bnd ->
                            bnd.button.setViewVisibleOrHidden(true)
                            bnd.divider.setViewVisibleOrHidden(true)
                            bnd.labelFirst.setViewVisibleOrHidden(true)
                            bnd.titleText.setViewVisibleOrHidden(true)
                            bnd.subtitleText.setViewVisibleOrHidden(true)
                        }
                    }
                    is NotificationsSettingsViewModel.ViewState.ShowSettingsState -> {
                        frag.renderState(state.settings)
                        frag.`getBinding`().let { bnd ->
                            bnd.button.let { it2 ->
                                bnd.titleText.let { tv ->
                                    it2.showView()
                                    bnd.labelFirst.setViewVisibleOrHidden(true)
                                    // A null billingDate yields an empty string. The same ts value
                                    // fills both format arguments of the title string.
                                    val ts = state.settings.billingDate?.let { formatDateNumeric(it) } ?: ""
                                    tv.text = frag.getString(R.string.settings_screen_show_title, ts, ts)
                                    tv.showView()
                                    it2.text = frag.getString(R.string.delete)
                                    bnd.divider.showView()
                                    bnd.subtitleText.setViewVisibleOrHidden(true)
                                }
                            }
                        }
                    }
                    is NotificationsSettingsViewModel.ViewState.NoSettingsState -> {
                        frag.`getBinding`().let { bnd ->
                            bnd.animationView.setViewVisibleOrHidden(true)
                            bnd.button.setViewVisibleOrHidden(true)
                            bnd.errorState.showView()
                        }
                    }
                    is NotificationsSettingsViewModel.ViewState.HiddenState -> {
                        // HiddenState disables the switch and shows progress on the button. The
                        // error states undo both by re-enabling the switch and resetting the
                        // button.
                        frag.`getBinding`().let { bnd ->
                            bnd.switchItem.setEnable(false)
                            bnd.button.showButtonLoading()
                        }
                    }
                    is NotificationsSettingsViewModel.ViewState.ErrorState -> {
                        // ErrorState and FatalErrorState take identical steps: show the error,
                        // re-enable the switch, then restore the button to the hide text.
                        frag.showError(state.error)
                        frag.`getBinding`().let { bnd ->
                            bnd.switchItem.setEnable(true)
                            bnd.button.resetButtonProgress(R.string.settings_screen_hide_button_text)
                        }
                    }
                    is NotificationsSettingsViewModel.ViewState.FatalErrorState -> {
                        frag.showError(state.error)
                        frag.`getBinding`().let { bnd ->
                            bnd.switchItem.setEnable(true)
                            bnd.button.resetButtonProgress(R.string.settings_screen_hide_button_text)
                        }
                    }
                }
                // The branch yields Unit whichever state was rendered.
                Unit
            }
            // Here target is cast to RescheduleConfirmationViewModel and p1 is not read.
            1 -> (target as RescheduleConfirmationViewModel).let { frag ->
                val nav = frag.navigator
                // selectedOption must be set before this runs. If it is null, the !! throws
                // NullPointerException before any navigation or loading change.
                val option = frag.selectedOption!!

                // newDate is formatted with formatDateLong and passed as the success screen's
                // argument.
                val formatted = option.newDate.formatDateLong()
                val action = ToReschedulePaymentSuccessAction(formatted)
                val cmd = NavigationCommand.To(action)
                nav.navigate(cmd)
                // isLoading is cleared only after navigate returns, so an exception thrown during
                // navigation leaves it true.
                frag.isLoading = false
                Any()
            }
            else -> {
                // This branch ignores target and converts p1, which must be a
                // PaymentConfirmationNetwork.
                val net = p1 as PaymentConfirmationNetwork
                // Five fields are copied directly and orderId is lifted out of the nested
                // metaInfo. The argument order must match PaymentOperation's constructor.
                PaymentOperation(
                    net.id, net.amount, net.provider, net.status, net.errorMessage,
                    net.metaInfo.orderId,
                )
            }
        }
    }
}
