/*
 * Groups the store factory, sync repository and preferences for auto-refresh; it contains no
 * logic.
 */
package refresh

import app.local.tickets.UploadCommandSynchronizer
import com.zenviren.pyrusservicedesk.sdk.updates.PreferencesManager
import store.StoreFactory

class AutoRefreshFeature(
    val storeFactory: StoreFactory,
    val repository: UploadCommandSynchronizer,
    val preferencesManager: PreferencesManager
)
