/*
 * Supplies the activity's android.R.id.content view as the container; the !! throws if that view
 * is absent.
 */
package app.network

import android.view.ViewGroup
import ru.briverio.core.common.BaseActivity
import ru.briverio.core.utils.ViewGroupFactory

class ActivityRootViewProvider: ViewGroupFactory {
    override fun createContainer(activity: BaseActivity): ViewGroup {
        return activity.findViewById<ViewGroup>(android.R.id.content)!!
    }
}
