/*
 * Opens or closes the schedule list on each click and flips the icon vertically to match: scaleY
 * is -1 while the list is hidden and 1 while it is shown.
 */
package stretch.ui

import android.view.View
import androidx.core.view.isVisible
import ru.briverio.service.databinding.FragmentStretchBinding

class ScheduleVisibilityClickListener(
    val binding: FragmentStretchBinding
) : View.OnClickListener {
    override fun onClick(it: View?) {
        val bodyList = binding.listSchedule
        val bodyIcon = binding.firstIcon
        if (bodyList.isVisible) {
            bodyIcon.scaleY = -1f
            bodyList.isVisible = false
        } else {
            bodyIcon.scaleY = 1f
            bodyList.isVisible = true
        }
    }
}
