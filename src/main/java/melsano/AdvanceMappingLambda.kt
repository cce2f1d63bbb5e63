/*
 * A single (Any?) -> Any? callback type. Its sel chooses one of seven behaviours, and each branch
 * casts container and p1 to the types it expects. Branch 0 maps an AdvanceNetwork response into a
 * LoanApplication, building document rows, a badge image Uri and feature items. The other branches
 * pass a value to a fragment or view model, show a snackbar or dialog, store a pending list, or
 * post a formatted message to an effect scope. Only branch 0 returns a real value; all the others
 * return Unit. A container or argument of the wrong type for the chosen sel throws
 * ClassCastException.
 */
package melsano

import android.net.Uri
import androidx.activity.OnBackPressedCallback
import app.common3.DisplayText
import app.favourites.ui.FavouritesScreenInvoker
import app.lambdas.SwitchSupplier
import app.lambdas.TransferMoneyDetailsFragment
import app.loan.LoanApplication
import di.factory.AdvanceTooltip
import di.factory.ConfigItem
import di.factory.InfoItem
import di.factory.ItemType
import effects.EffectStateImpl
import effects.ViewModelEffects
import java.math.BigDecimal
import logging.Logger
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.parseValidUrl
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.core.utils.showSnackbar
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel
import ru.briverio.passport.presentation.PassportFragment
import ru.briverio.profile.advanceDetails.data.entity.AdvanceNetwork
import ru.briverio.profile.favourites.presentation.FavouritesFragment
import ru.briverio.profile.favourites.presentation.FavouritesViewModel
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel
import scope.EffectScope

internal class AdvanceMappingLambda(
    private val sel: Int,
    private val container: Any
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (sel) {
            0 -> {
                val deps = container as MelsaNoImpl
                val dto = p1 as AdvanceNetwork
                val mapper = deps.advanceDetailsMapper
                val name = dto.name
                // A missing amount becomes zero, so the LoanApplication amount is never null.
                val amount = dto.amount ?: BigDecimal.valueOf(0)
                val method = dto.method
                val methodCode = dto.methodCode
                val status = dto.status
                // The match is exact and case-sensitive; any other status, including null, takes
                // the regular document path.
                val isStretch = status == "stretch"

                // For a stretch advance only stretchDocuments are listed, and each row keeps its
                // url in the last field; the regular and additional lists are ignored.
                val documents = if (isStretch) {
                    val docs = dto.stretchDocuments ?: emptyList()
                    docs.map { p ->
                        ConfigItem(p.id, p.title, ItemType.ItemTypeDivider, p.url)
                    }
                } else {
                    // On the regular path, primary documents come first and additional ones
                    // follow. A url is carried in the item type, not the last field, and a null
                    // url gives ItemTypeNone for a primary row but ItemTypeDivider for an
                    // additional one. For example, one primary row with a url and one additional
                    // row without give [ItemTypeUrl, ItemTypeDivider].
                    val primary = dto.documents ?: emptyList()
                    val mapped = primary.map { p ->
                        val url = p.url
                        val type = if (url == null) ItemType.ItemTypeNone
                        else ItemType.ItemTypeUrl(url)
                        ConfigItem(p.id, p.title, type, null)
                    }
                    val additional = dto.additionalDocuments ?: emptyList()
                    val mappedExtra = additional.map { p ->
                        val url = p.url
                        val type = if (url == null) ItemType.ItemTypeDivider
                        else ItemType.ItemTypeUrl(url)
                        ConfigItem(p.id, p.title, type, null)
                    }
                    mapped + mappedExtra
                }

                val stretchDetails = dto.stretchDetails
                val isCredit = dto.isCredit
                val btnColor2 = dto.androidColorHex
                val badgeUrl = dto.badgeUrl

                // Resolving the url needs the mapper's context; a missing badge, or a null at
                // either step, leaves imageUrl null.
                val imageUrl: Uri? = badgeUrl
                    ?.getUrl(mapper.context)
                    ?.parseValidUrl()

                val loanDetails = dto.loanDetails
                // Each loan detail becomes an InfoItem, with a tooltip only when the detail has
                // one; missing loanDetails gives an empty list rather than null.
                val features = loanDetails?.map {
                    InfoItem(it.title, it.description, it.tooltip?.let { tooltip -> AdvanceTooltip(tooltip.title, tooltip.text) })
                } ?: emptyList()

                val minAmount = dto.minAmount
                val notes = dto.notes

                // The arguments are positional, so their order here must match the LoanApplication
                // constructor.
                return LoanApplication(
                    name, amount, documents, method, methodCode, stretchDetails,
                    status, isCredit, imageUrl, btnColor2, features, minAmount, notes
                )
            }

            1 -> {
                val view = container as ChangeEmailFragment
                // p1 is the changed email value, wrapped in an EmailChanged action for the view
                // model.
                val token = p1 as String
                val vm = view.viewModel
                val action = ChangeEmailViewModel.ChangeEmailAction.EmailChanged(token)
                vm.onAction(action)
                return Unit
            }

            2 -> {
                val view = container as PassportFragment
                val cb = p1 as OnBackPressedCallback
                val vm = view.viewModel
                // Back handling is handed entirely to the view model.
                vm.onBackPressed()
                return Unit
            }

            3 -> {
                val view = container as TransferMoneyDetailsFragment
                val reason = p1 as ErrorReason
                val text = reason.title
                // The snackbar is attached to the binding root and shows the reason's title.
                view.binding.root.showSnackbar(text)
                return Unit
            }

            4 -> {
                val vm = container as SimpleRecoveryViewModel
                val storageName = p1 as List<*>
                // The received list is kept on the view model as pending, and logging happens only
                // after it is stored.
                vm.pending = storageName
                Logger.log("getRecoveryInfo")
                return Unit
            }

            5 -> {
                val view = container as FavouritesFragment
                val event = p1 as FavouritesViewModel.FavouritesEvent
                // Only ShowRetry and ShowEmptyMessage open a dialog; any other event does nothing
                // and still returns Unit. The two dialogs share the title and button text and
                // differ only in the hint and the final callback: FavouritesScreenInvoker for
                // retry and SwitchSupplier(1) for the empty case.
                when (event) {
                    is FavouritesViewModel.FavouritesEvent.ShowRetry -> {
                        val title = view.getString(2132017510)
                        val hint = view.getString(2132018744)
                        val context = view.requireContext()
                        view.showMessageDialog(title, null,
                            FavouritesFragment.buildTextWithIcon(context, hint),
                            view.getString(2132017968), null,
                            FavouritesScreenInvoker())
                    }
                    is FavouritesViewModel.FavouritesEvent.ShowEmptyMessage -> {
                        val title = view.getString(2132017510)
                        val hint = view.getString(2132017437)
                        val context = view.requireContext()
                        view.showMessageDialog(title, null,
                            FavouritesFragment.buildTextWithIcon(context, hint),
                            view.getString(2132017968), null,
                            SwitchSupplier(1))
                    }
                }
                return Unit
            }

            else -> {
                val state = container as EffectStateImpl
                val scope = p1 as EffectScope
                // Only the users' names become format arguments; an empty users list still posts
                // the message, with no names.
                val names = state.users.map { it.name }

                val msg = ViewModelEffects.Ui.ShowMessage(
                    DisplayText.Format(
                        2132018414,
                        names
                    ),
                    state.isError
                )
                // The message carries state.isError and is posted to the scope received as p1.
                scope.post(msg)
                return Unit
            }
        }
    }
}
