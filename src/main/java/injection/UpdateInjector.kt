package injection

import android.app.Activity
import app.common2.ResettableHolder
import app.common2.activityDependencies
import app.update2.ActivityUpdater
import app.update2.UpdateActivityBinder
import app.update2.UpdateHost

/**
 * Holds the update screen's injector, built from the UpdateHost in the activity's dependency map.
 */
object UpdateInjector : ResettableHolder<ActivityUpdater, Activity>({ activity ->
    UpdateActivityBinder(activity.activityDependencies()[UpdateHost::class.java as Class<Any>] as UpdateHost)
})
