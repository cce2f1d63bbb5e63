/*
 * When its button becomes checked, unchecks the first and second radios, passes true to
 * setViewVisibleOrHidden on both input layouts and enables submit. Unchecking does nothing, so the
 * false events raised by clearing other radios are ignored.
 */
package app.gift

import android.widget.CompoundButton
import app.binding2.RadioFormScrollBinding
import ru.briverio.core.utils.setViewVisibleOrHidden

class GiftEmailToggleListener(val binding: RadioFormScrollBinding): CompoundButton.OnCheckedChangeListener {

	override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
		if (isChecked) {
			binding.apply {
				secondRadio.isChecked = false
				firstRadio.isChecked = false
				secondInputLayout.setViewVisibleOrHidden(true)
				firstInputLayout.setViewVisibleOrHidden(true)
				submitButton.isEnabled = true
			}
		}
	}
}
