/*
 * Handles one result by kind. Kind 0 shows an error reason's title as a toast. Kind 1 appends a
 * rebuilt text layout result to a list and reports whether it did. Any other kind refreshes the
 * phone recovery form state and then navigates to code verification with the entered phone.
 */
package app.gift

import app.form.PhoneFormState
import app.form.ValidatedValue
import Ui.RecoveryNewPhoneToCodeVerificationAction
import androidx.compose.ui.text.TextLayoutResult as ParagraphInfo
import androidx.compose.ui.text.TextLayoutInput as ParagraphStyleInfo
import app.navigation.NavigationCommand
import androidx.compose.ui.graphics.Color as AppColors
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showToast
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneViewModel
import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment

class ResultLambda(val kind: Int, val target: Any) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                (target as GiftLorvarixGalleryFragment).requireContext().showToast((value as ErrorReason).title)
                Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<ParagraphInfo>
                val node = target as androidx.compose.foundation.text.modifiers.b_2
                // The rebuilt entry keeps the held paragraphs, size and every layout input except
                // the style, which is node.p copied with the colour from node.z, or
                // Color.Unspecified when node.z is null. When node.P1().n is null, nothing is
                // appended.
                val entry = node.P1().n?.let { held ->
                    val input = held.layoutInput
                    ParagraphInfo(
                        ParagraphStyleInfo(
                            input.text,
                            node.p.copy(color = node.z?.invoke() ?: AppColors.Unspecified),
                            input.placeholders,
                            input.maxLines,
                            input.softWrap,
                            input.overflow,
                            input.density,
                            input.layoutDirection,
                            input.fontFamilyResolver,
                            input.constraints
                        ),
                        held.multiParagraph,
                        held.size
                    )
                }
                if (entry != null) {
                    list.add(entry)
                }
                // The Boolean result tells the caller whether an entry was appended.
                entry != null
            }

            else -> {
                val vm = target as RecoveryNewPhoneViewModel
                value as Unit
                // lastValidState is set first because the new Content state reads it for its valid
                // flag.
                vm.lastValidState = vm.isFormValid()
                vm.state.value = RecoveryNewPhoneViewModel.UiState.Content(
                    data = ValidatedValue<PhoneFormState>(
                        value = vm.formState,
                        valid = vm.lastValidState
                    )
                )
                // Navigation is sent after the state update and uses the phone value from the same
                // form state.
                vm.navigationController.navigate(
                    NavigationCommand.To(
                        RecoveryNewPhoneToCodeVerificationAction(
                            phoneNumber = vm.formState.phone.value
                        )
                    )
                )
                Unit
            }
        }
}
