/*
 * Handles a schedule header's switch. An enabled header has its selection flipped and sent to the
 * view model, which then reloads scoring data; a disabled header only shows a dialog.
 */
package stretch.ui

import androidx.lifecycle.viewModelScope
import app.dialogs.ButtonDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.launch
import ru.briverio.service.stretch.data.entity.StretchHeader
import ru.briverio.service.stretch.presentation.StretchFragment

class ScheduleToggleHandler(
    val fragment: StretchFragment
) : (StretchHeader, SwitchMaterial) -> Unit {
    override fun invoke(item: StretchHeader, toggle: SwitchMaterial) {
        if (item.isEnabled) {
            // Selecting works only while the view model is enabled, but clearing a checked switch
            // always works. The new selection is the opposite of the switch's current state.
            if (fragment.viewModel.enabled || !toggle.isChecked) {
                item.isSelected = !toggle.isChecked
                fragment.binding.monthChoiceView.binding.seekBar.setOnSeekChangeListener(
                    null
                )
                val viewModel = fragment.viewModel
                // selected and guid are copied before launch, so the coroutine sends the values
                // from this click.
                val selected = item.isSelected
                val guid = item.guid
                viewModel.viewModelScope.launch {
                    viewModel.updateHeaders(selected, guid) {
                        fragment.getScoringData(fragment.viewModel.overdue)
                    }
                }
            }
        } else ButtonDialog(fragment.requireContext(), 0).show()
    }
}
