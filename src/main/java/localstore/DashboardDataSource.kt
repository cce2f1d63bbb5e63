package localstore

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import ru.briverio.dashboard.domain.model.Dashboard

/** The last dashboard the server gave, kept as JSON in the app's preferences. */
class DashboardDataSource(private val preferences: SharedPreferences, moshi: Moshi) {

    private val adapter = moshi.adapter(Dashboard::class.java)

    fun getDashboard(): Dashboard? =
        preferences.getString(KEY, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }

    fun save(dashboard: Dashboard) = preferences.edit { putString(KEY, adapter.toJson(dashboard)) }

    private companion object {
        const val KEY = "dashboard"
    }
}
