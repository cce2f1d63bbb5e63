/*
 * Dispatches a view callback by kind and always returns Unit. Kind 0 forwards a String query to
 * target, kind 2 shows an alert dialog whose positive action finishes the activity, and other
 * kinds turn a profile menu row click into either the fragment's item handler or navigation.
 */
package app.ui.screens

// import app.barcode.GlobalPaymentBarcodeViewModel
// import app.data.FileResponse
import androidx.navigation.ActionOnlyNavDirections
import app.menu.MenuRow
import app.menu.MenuItemSpec
import app.menu.ProfileMenuItem
import ru.briverio.core.utils.showAlertDialog
import ru.briverio.login.presentation.signUpV2.deeplink.RegistrationFinalizationHandlerFragment
import ru.briverio.profile.main.presentation.ProfileFragment
import app.R

class ViewEventLambda(
    private val kind: Int,
    private val target: Any
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val query = arg as String
                val t = target as kotlin.jvm.functions.Function1<String, Unit>
                // No length check here: a query of any length reaches target.
                t.invoke(query)
            }
            1 -> {
                // Kept as a comment: it fills the barcode screen of another version (GlobalPaymentBarcodeViewModel, FileResponse: in no file).
                // val resp = arg as FileResponse
                // with(target as GlobalPaymentBarcodeViewModel) {
                //     _documentState.value = GlobalPaymentBarcodeViewModel.DocumentState.Loaded(resp.pdf())
                // }
            }
            2 -> {
                with(target as RegistrationFinalizationHandlerFragment) {
                    // requireActivity throws when the fragment is not attached. The positive
                    // action calls it again when pressed, so finish applies to the activity
                    // hosting the fragment at that moment.
                    requireActivity().showAlertDialog(
                        getString(R.string.result_passport_finalization_sms_manually),
                        getString(R.string.result_passport_finalization_sms_please_wait),
                        null, null, actionOnPositive = { requireActivity().finish() }
                    )
                }
            }
            else -> {
                val item = arg as MenuRow
                with(target as ProfileFragment) {
                    // Rows are told apart by type: a ProfileMenuItem goes to onItemClick with its
                    // profileItem, and a MenuItemSpec is turned into navigation below.
                    when (item) {
                        is ProfileMenuItem -> onItemClick(item.profileItem)
                        is MenuItemSpec -> {
                            // Both specs map to a fixed action id wrapped in NavigationCommand.To.
                            // ActionOnlyNavDirections carries no arguments, so the destination
                            // gets only the action.
                            val navigator = viewModel.navigator
                            when (item) {
                                MenuItemSpec.PrimaryItemSpec -> {
                                    navigator.navigate(
                                        app.navigation.NavigationCommand.To(
                                            ActionOnlyNavDirections(2131362034)
                                        )
                                    )
                                }
                                MenuItemSpec.SecondaryItemSpec -> {
                                    navigator.navigate(
                                        app.navigation.NavigationCommand.To(
                                            ActionOnlyNavDirections(2131362040)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
