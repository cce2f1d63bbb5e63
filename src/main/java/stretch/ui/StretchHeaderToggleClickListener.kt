package stretch.ui

import android.view.View
import app.binding2.StretchHeaderBinding
import ru.briverio.service.stretch.data.entity.StretchHeader

/** An enabled purchase's switch: hands the purchase and its switch to the screen's toggle handler (ScheduleToggleHandler). */
class StretchHeaderToggleClickListener(
    private val holder: StretchHeaderAdapter.StretchHeaderViewHolder,
    private val item: StretchHeader,
    private val binding: StretchHeaderBinding,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.onClickListener(item, binding.toggleHeader)
    }
}
