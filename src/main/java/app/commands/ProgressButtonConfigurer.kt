/*
 * Acts as a callback that dispatches on kind. Kind 0 passes an ArrayMap of attachment lists to
 * ServiceDeskDao.loadCommandAttachments. Any other kind configures a button's ProgressParams,
 * setting a resource progress color and centered gravity.
 */
package app.commands

import android.widget.Button
import com.github.razir.progressbutton.DrawableButton
import com.github.razir.progressbutton.ProgressParams
import androidx.collection.ArrayMap
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity
import colors.ColorUtils

class ProgressButtonConfigurer(val kind: Int, val button: Any) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> (button as ServiceDeskDao).loadCommandAttachments(
                value as ArrayMap<String, ArrayList<LocalAttachmentEntity>>,
            )
            else -> {
                val btn = button as Button
                (value as ProgressParams).apply {
                    // A button without a context leaves progressColor null.
                    progressColor = btn.context?.let {
                        ColorUtils.getColor(2131100408, it)
                    }
                    gravity = DrawableButton.GRAVITY_CENTER
                }
            }
        }
    }
}
