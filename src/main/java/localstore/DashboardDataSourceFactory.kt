package localstore

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** The dashboard's local store on the preferences. */
class DashboardDataSourceFactory(
    private val preferencesProvider: LazyProvider<*>,
    private val moshiProvider: LazyProvider<*>
) : Provider2<DashboardDataSource> {
    override fun get(): DashboardDataSource = DashboardDataSource(preferencesProvider.get() as SharedPreferences, moshiProvider.get() as Moshi)
}
