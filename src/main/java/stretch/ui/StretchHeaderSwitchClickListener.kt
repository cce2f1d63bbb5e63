package stretch.ui

import android.view.View
import app.binding2.StretchHeaderBinding
import ru.briverio.service.stretch.data.entity.StretchHeader

/** A disabled purchase's row: hands the purchase and its switch to the screen's toggle handler, which explains why it can't be chosen. */
class StretchHeaderSwitchClickListener(
    private val holder: StretchHeaderAdapter.StretchHeaderViewHolder,
    private val item: StretchHeader,
    private val binding: StretchHeaderBinding,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.onClickListener(item, binding.toggleHeader)
    }
}
