/*
 * When its button becomes checked, unchecks the third and second radios, passes true to
 * setViewVisibleOrHidden on the second input layout and shows the first. Unchecking does nothing,
 * so the false events raised by clearing other radios are ignored.
 */
package app.gift

import android.widget.CompoundButton
import app.binding2.RadioFormScrollBinding
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

class GiftPhoneToggleListener(val binding: RadioFormScrollBinding) : CompoundButton.OnCheckedChangeListener {

	override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {

		if (isChecked) {
			binding.apply {

				thirdRadio.isChecked = false
				secondRadio.isChecked = false
				secondInputLayout.setViewVisibleOrHidden(true)
				firstInputLayout.showView()
			}
		}
	}
}
