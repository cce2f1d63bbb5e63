/*
 * Maps each CreateVirtualCardViewModel view state onto the main card fragment's views by showing,
 * hiding and filling them. Because the class is itself a (ViewState?) -> Unit function, an
 * instance can be passed wherever such a callback is expected, and each call lays out the screen
 * again. Every branch reads the fragment's binding. Some branches also read the current language
 * from multiLanguage and the card scheme from viewModel.cardStatus. Together these decide whether
 * the reissue container, the e-PIN item and the Google Pay text appear. The web-content states
 * pass their pageUi to the fragment's loadWebContent. The Closed state also builds a tappable
 * title and logs an analytics event.
 */
package app.virtualcard.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import payment.CardScheme
import app.giftcard.filter.FilterClickListener
import app.ui.common.ViewAction
import analytics.AnalyticsScreen
import core.storage.LocaleManager
import ru.briverio.core.utils.ClickableActionSpan
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment

/**
 * Holds no state of its own. All views and collaborators are reached through this fragment.
 */
class VirtualCardStateHandler(
    val fragment: VirtualCardMainFragment,
) : (CreateVirtualCardViewModel.ViewState?) -> Unit {
    override fun invoke(viewState: CreateVirtualCardViewModel.ViewState?) {
        // Computed before the when so that it applies to every state, null included. The Google
        // Pay text shows only for Shown or PageReady while the language is Russian. For example,
        // Idle in Russian, or Shown in another language, sets it to GONE.
        val isWebContentState =
            viewState is CreateVirtualCardViewModel.ViewState.Shown ||
            viewState is CreateVirtualCardViewModel.ViewState.PageReady
        fragment.binding.mainVirtualCardGooglePayText.visibility =
            if (isWebContentState &&
                fragment.multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage
            )
                View.VISIBLE
            else View.GONE
        when (viewState) {
            // A null state and Loading are handled the same way and leave the layout to the
            // fragment's showContentState.
            null -> fragment.showContentState()
            CreateVirtualCardViewModel.ViewState.Loading -> fragment.showContentState()
            is CreateVirtualCardViewModel.ViewState.Idle -> {
                // Idle first hides the unblock, items, e-PIN, activated, panel, button, Lottie and
                // progress views and turns the card face back with resetFlip. The activated state
                // group is hidden here and shown again at the end, so it ends up visible.
                with(fragment.binding) {
                    mainVirtualCardUnblockGroup.hideView(true)
                    mainVirtualCardItemsActivatedStateGroup.hideView(true)
                    mainVirtualCardSettingsEPinListItemView.hideView(true)
                    mainVirtualCardActivatedStateGroup.hideView(true)
                    includedPanel.root.hideView(true)
                    mainVirtualCardActivatedMaterialButton.hideView(true)
                    mainVirtualCardLoadingLottieAnimationView.hideView(true)
                    mainVirtualCardProgressState.hideView(true)
                    cardView.resetFlip()
                    // Idle and PageReady pass true here, while Shown passes false.
                    fragment.setSwitchChecked(true)
                    // This reissue rule is shared with Shown and PageReady: the container shows
                    // only for VISA in Russian. MASTERCARD in Russian, or VISA in any other
                    // language, hides it.
                    if (fragment.viewModel.cardStatus == CardScheme.VISA &&
                        fragment.multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) {
                        mainVirtualCardReissueContainer.showView()
                    } else {
                        mainVirtualCardReissueContainer.hideView(true)
                    }
                    mainVirtualCardActivatedStateGroup.showView()
                    mainVirtualCardNestedScrollView.showView()
                }
            }

            is CreateVirtualCardViewModel.ViewState.PageUpdated -> {
                // PageUpdated clears the same panels as Idle but leaves the card flip and the
                // switch alone. It also hides the logo image and calls hideView with false on the
                // loading card image, where the other calls in this branch pass true.
                with(fragment.binding) {
                    mainVirtualCardLoadingLottieAnimationView.hideView(true)
                    mainVirtualCardUnblockGroup.hideView(true)
                    mainVirtualCardItemsActivatedStateGroup.hideView(true)
                    mainVirtualCardSettingsEPinListItemView.hideView(true)
                    mainVirtualCardActivatedStateGroup.hideView(true)
                    includedPanel.root.hideView(true)
                    createVirtualCardLoadingCardImageView.hideView(false)
                    mainVirtualCardActivatedMaterialButton.hideView(true)
                    mainVirtualCardProgressState.hideView(true)
                    mainVirtualCardAppCompatImageView.hideView(true)
                    // The content comes from the state's own pageUi, so each PageUpdated renders
                    // again from the payload it carries.
                    fragment.loadWebContent(viewState.pageUi)
                    mainVirtualCardNestedScrollView.showView()
                }
            }

            is CreateVirtualCardViewModel.ViewState.Blocked -> {
                // Blocked shows the loading card image, the scheme logo and the activated button.
                // It hides the reissue container whatever the scheme or language.
                with(fragment.binding) {
                    mainVirtualCardUnblockGroup.hideView(true)
                    mainVirtualCardItemsActivatedStateGroup.hideView(true)
                    mainVirtualCardSettingsEPinListItemView.hideView(true)
                    mainVirtualCardActivatedStateGroup.hideView(true)
                    includedPanel.root.hideView(true)
                    createVirtualCardLoadingCardImageView.showView()
                    mainVirtualCardActivatedMaterialButton.showView()
                    cardPlaceholderView.hideView(false)
                    mainVirtualCardAppCompatImageView.setImageResource(
                        VirtualCardMainFragment.getCardLogoRes(fragment.viewModel.cardStatus)
                    )
                    mainVirtualCardReissueContainer.hideView(true)
                    mainVirtualCardAppCompatImageView.showView()
                    // A view keeps only one OnClickListener, so each Blocked state replaces
                    // whatever listener this button had before.
                    mainVirtualCardActivatedMaterialButton.setOnClickListener(
                        FilterClickListener(1, fragment)
                    )
                    mainVirtualCardLoadingLottieAnimationView.hideView(true)
                    mainVirtualCardProgressState.hideView(true)
                }
            }

            is CreateVirtualCardViewModel.ViewState.Shown -> {
                // Shown reveals the activated group, the items group and the logo. Unlike Idle, it
                // does not reset the card flip.
                with(fragment.binding) {
                    mainVirtualCardActivatedStateGroup.showView()
                    mainVirtualCardItemsActivatedStateGroup.showView()
                    // The e-PIN item follows the opposite language rule from the Google Pay text:
                    // it is visible only when the language is not Russian.
                    if (fragment.multiLanguage.getLanguage() != LocaleManager.Language.RussianLanguage) {
                        mainVirtualCardSettingsEPinListItemView.showView()
                    } else {
                        mainVirtualCardSettingsEPinListItemView.hideView(true)
                    }
                    fragment.setSwitchChecked(false)
                    if (fragment.viewModel.cardStatus == CardScheme.VISA &&
                        fragment.multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) {
                        mainVirtualCardReissueContainer.showView()
                    } else {
                        mainVirtualCardReissueContainer.hideView(true)
                    }
                    mainVirtualCardAppCompatImageView.setImageResource(
                        VirtualCardMainFragment.getCardLogoRes(fragment.viewModel.cardStatus)
                    )
                    mainVirtualCardAppCompatImageView.showView()
                    createVirtualCardLoadingCardImageView.showView()
                    cardPlaceholderView.hideView(false)
                    mainVirtualCardUnblockGroup.hideView(true)
                    mainVirtualCardLoadingLottieAnimationView.hideView(true)
                    mainVirtualCardProgressState.hideView(true)
                    mainVirtualCardNestedScrollView.showView()
                    // LinkMovementMethod is what lets clickable spans in titleText respond to
                    // taps. Shown sets only the movement method and keeps whatever text the view
                    // already holds, such as a title spanned by an earlier Closed state.
                    titleText.movementMethod = LinkMovementMethod.getInstance()
                }
            }

            // Dismissed touches only the unblock button and the loading card image, so every other
            // view keeps what the previous state left. It is also one of the branches that does
            // not show the scroll view.
            CreateVirtualCardViewModel.ViewState.Dismissed -> {
                with(fragment.binding) {
                    mainVirtualCardUnblockMaterialButton.showButtonLoading()
                    // Loading card image for the card scheme
                    createVirtualCardLoadingCardImageView.setImageResource(
                        when (fragment.viewModel.cardStatus) {
                            // The when is used as an expression, so it must cover every CardScheme
                            // value. A new scheme would not compile until it gets a branch here
                            // and in Closed.
                            CardScheme.VISA -> 2131231329
                            CardScheme.MASTERCARD -> 2131231331
                            CardScheme.MIR -> 2131231323
                            CardScheme.UNSUPPORTED -> 2131231330
                        }
                    )
                }
            }

            is CreateVirtualCardViewModel.ViewState.PageReady -> {
                // PageReady combines Shown's visible groups with PageUpdated's web loading and
                // hidden logo. It passes true to setSwitchChecked, where Shown passes false.
                with(fragment.binding) {
                    mainVirtualCardActivatedStateGroup.showView()
                    mainVirtualCardItemsActivatedStateGroup.showView()
                    if (fragment.multiLanguage.getLanguage() != LocaleManager.Language.RussianLanguage) {
                        mainVirtualCardSettingsEPinListItemView.showView()
                    } else {
                        mainVirtualCardSettingsEPinListItemView.hideView(true)
                    }
                    fragment.setSwitchChecked(true)
                    mainVirtualCardUnblockGroup.hideView(true)
                    mainVirtualCardLoadingLottieAnimationView.hideView(true)
                    mainVirtualCardProgressState.hideView(true)
                    mainVirtualCardAppCompatImageView.hideView(true)
                    fragment.loadWebContent(viewState.pageUi)
                    // Like Idle and Shown, this branch also checks the language.
                    if (fragment.viewModel.cardStatus == CardScheme.VISA &&
                        fragment.multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) {
                        mainVirtualCardReissueContainer.showView()
                    } else {
                        mainVirtualCardReissueContainer.hideView(true)
                    }
                    mainVirtualCardNestedScrollView.showView()
                }
            }

            is CreateVirtualCardViewModel.ViewState.Closed -> {
                // Closed is the fullest branch: it swaps in a per-scheme image, resets the flip,
                // shows the unblock group and rebuilds the title text.
                with(fragment.binding) {
                    mainVirtualCardAppCompatImageView.showView()
                    // Disabled card image for the card scheme
                    mainVirtualCardAppCompatImageView.setImageResource(
                        when (fragment.viewModel.cardStatus) {
                            CardScheme.VISA -> 2131231320
                            CardScheme.MASTERCARD -> 2131231322
                            CardScheme.MIR -> 2131231318
                            CardScheme.UNSUPPORTED -> 2131231321
                        }
                    )
                    cardView.resetFlip()
                    // INVISIBLE rather than GONE, so the group still takes up layout space while
                    // it is not drawn. Every other view hidden in this branch goes through
                    // hideView.
                    mainVirtualCardActivatedStateGroup.visibility = View.INVISIBLE
                    mainVirtualCardItemsActivatedStateGroup.hideView(true)
                    mainVirtualCardSettingsEPinListItemView.hideView(true)
                    includedPanel.root.hideView(true)
                    mainVirtualCardUnblockGroup.showView()
                    mainVirtualCardReissueContainer.hideView(true)
                    createVirtualCardLoadingCardImageView.showView()
                    cardPlaceholderView.hideView(false)
                    mainVirtualCardLoadingLottieAnimationView.hideView(true)
                    mainVirtualCardProgressState.hideView(true)
                    mainVirtualCardNestedScrollView.showView()
                    // This is the same string resource that is read below as buttonTitle, so the
                    // button label matches the wording used inside the title.
                    mainVirtualCardUnblockMaterialButton.resetButtonProgress(2132018803)
                    val buttonTitle = fragment.getString(2132018803)
                    val actionTitle = fragment.getString(2132017258)
                    // The title is a format string filled with the button title and the action
                    // title. Only the action title's part of it is made tappable.
                    val title = fragment.getString(2132018856, buttonTitle, actionTitle)
                    val spannableString = SpannableStringBuilder(title)
                    val action = ViewAction(1, fragment)
                    // indexOf returns the first match, so if the action title also occurs earlier
                    // in the title, the span lands there. For example, an action title of length 7
                    // found at index 12 gives a span from 12 up to 19, end excluded.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                    // span.
                    val startIndex = title.indexOf(actionTitle)
                    // If the action title is not found, indexOf returns -1, no span is set, and
                    // the title is shown as plain text.
                    if (startIndex != -1) {
                        spannableString.setSpan(
                            ClickableActionSpan(action),
                            startIndex,
                            startIndex + actionTitle.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    // The movement method is set after the text because the span reacts to taps
                    // only while LinkMovementMethod is installed on this view.
                    titleText.text = spannableString
                    titleText.movementMethod = LinkMovementMethod.getInstance()
                    // Logs VIRTUAL_CARD_FROZEN on every Closed state, so repeated Closed states
                    // produce repeated events.
                    fragment
                        .analyticsTracker
                        .trackEvent(
                            AnalyticsScreen.VirtualCardFrozenScreen.VIRTUAL_CARD_FROZEN,
                        )
                }
            }
        }
    }
}
