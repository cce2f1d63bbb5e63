package ru.briverio.profile.main.presentation.customerCare

import android.content.Intent
import android.os.Parcelable
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.MainActivity
import deskdata.ConfigurationHolder
import deskdata.UserIdUtils
import kotlinx.coroutines.flow.FlowCollector
import servicedesk.ServiceDesk

class ZenvirenSdkLauncher(
    private val customerCareFragment: CustomerCareFragment
) : FlowCollector<CustomerCareViewModel.CustomerCareEffect> {
    override suspend fun emit(value: CustomerCareViewModel.CustomerCareEffect) {
        when (value) {
            is CustomerCareViewModel.CustomerCareEffect.OpenZenvirenSdk -> {
                // Collection runs only while the view is STARTED, so the fragment is attached
                // here; otherwise this throws.
                val activity = customerCareFragment.requireActivity()
                val configuration = value.configuration
                val account = ServiceDesk.component().accountProvider.getAccount()
                // The configuration goes into the holder, with restoreState off, before the
                // activity is started.
                configuration.restoreState = false
                ConfigurationHolder.configuration = configuration
                val intent = Intent(activity, MainActivity::class.java)
                    .putExtra("KEY_ACCOUNT", account)
                    .putExtra("KEY_OPEN_TICKET_ACTION", null as Parcelable?)
                    .putExtra("KEY_SEND_COMMENT", null as String?)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                ServiceDesk.isStarted = true

                // Drop stored service desk data when the current user differs from the saved one
                val userIdStore = ServiceDesk.component().userIdStore
                val preferences = userIdStore.storage.preferences
                val storedUserId = preferences.getString("PREFERENCE_KEY_USER_ID_V2", null)
                // Example: stored "A", current "B" clears data and saves "B", so the next launch
                // matches. A null current id clears data and removes the stored id, so the next
                // launch matches too.
                val userId = UserIdUtils.userIdOf(userIdStore.accountSource.current())
                if (storedUserId != userId) {
                    ServiceDesk.clearData()
                    if (userId != null) {
                        preferences.edit().putString("PREFERENCE_KEY_USER_ID_V2", userId).commit()
                    } else {
                        preferences.edit().remove("PREFERENCE_KEY_USER_ID_V2").commit()
                    }
                }
            }
        }
    }
}
