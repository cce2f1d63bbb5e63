/*
 * Opens the Play Store listing for the hosting UpdateActivity's own package name whenever the view
 * is clicked.
 */
package app.update

import android.view.View
import com.effective.versionUpdateScreen.UpdateActivity
import ru.briverio.core.utils.openInPlayStore

class UpdateClickListener(
    private val activity: UpdateActivity,
) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        activity.run {
            openInPlayStore(packageName)
        }
    }
}
