/*
 * Sends a click to one of four actions chosen by key, casting target to the type that action
 * needs. Key 0 shows the Touch ID biometric prompt, 1 switches the certificate info block and its
 * arrow by the block's current visibility, 2 starts blocking a virtual card, and any other key
 * switches a password field between masked and plain text. A target of the wrong type for its key
 * is only caught when the click arrives, not at construction.
 */
package app.faceid.di

import android.text.method.PasswordTransformationMethod
import android.view.View
import ru.briverio.service.databinding.FragmentCertCatalogDetailBinding as CertCatalogDetailBinding
import app.payment.PasswordFieldHolder
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.faceId.TouchIdFragment
import ru.briverio.service.virtualCard.presentation.blockCard.BlockVirtualCardBottomSheet

class ActionClickListener(val key: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (key) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val fragment = target as TouchIdFragment
                TouchIdFragment.showBiometricPrompt(fragment)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val binding = target as CertCatalogDetailBinding
                val detailInfoLayout = binding.certInfoView
                val arrow = binding.arrowView
                // When the block is visible the arrow is mirrored vertically (scaleY -1).
                // Otherwise it is restored to 1, so the arrow's direction changes on every click.
                if (detailInfoLayout.visibility == View.VISIBLE) {
                    arrow.scaleY = -1f
                    detailInfoLayout.setViewVisibleOrHidden(true)
                } else {
                    arrow.scaleY = 1f
                    detailInfoLayout.showView()
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST") val sheet = target as BlockVirtualCardBottomSheet
                val acceptButton = sheet.binding.blockVirtualCardConfirmMaterialButton

                acceptButton.showButtonLoading()
                val viewModel = sheet.viewModel
                viewModel.tryBlockCard(0)
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val holder = target as PasswordFieldHolder
                val edit = holder.editText
                if (edit != null) {
                    // The cursor end is saved before the transformation method changes and
                    // restored afterwards, so the cursor keeps its place. selectionEnd is -1 when
                    // the text has no selection, and the check below skips that case.
                    val selection = edit.selectionEnd
                    // Toggles between hidden and plain password text
                    val transformationMethod = holder.editText?.transformationMethod
                    // A PasswordTransformationMethod means the text is masked now, so clearing it
                    // shows plain text. Any other method, including none, is replaced by the
                    // password one.
                    if (transformationMethod is PasswordTransformationMethod) {
                        holder.editText.transformationMethod = null
                    } else {
                        holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selection >= 0) {
                        holder.editText.setSelection(selection)
                    }
                    holder.updateToggleState()
                }
            }
        }
    }
}
