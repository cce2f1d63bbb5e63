/*
 * When its button becomes checked, unchecks the third and first radios, shows the second input
 * layout and passes true to setViewVisibleOrHidden on the first. Unchecking does nothing, so the
 * false events raised by clearing other radios are ignored.
 */
package app.gift

import android.widget.CompoundButton
import app.binding2.RadioFormScrollBinding
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

class GiftRecipientToggleListener(val binding: RadioFormScrollBinding) : CompoundButton.OnCheckedChangeListener {

	override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {

		if (isChecked) {
			binding.apply {

				thirdRadio.isChecked = false
				firstRadio.isChecked = false
				secondInputLayout.showView()
				firstInputLayout.setViewVisibleOrHidden(true)
			}
		}
	}
}
