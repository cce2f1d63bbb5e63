/*
 * Serves as a Provider and a SessionSource, and offers static factories. get returns the result of
 * B() on the value held in O4_2.b, cast to R4_2. canScroll checks a pager position against its
 * bounds. createDataStore builds a DataStoreImpl with default migrations and its own coroutine
 * scope. debouncedClick wraps a click lambda.
 */
package app.datastore

import clicks.DebouncedClick
import com.google.android.gms.internal.measurement.O4_2
import com.google.android.gms.internal.measurement.R4_2
import coroutines.DispatcherHolder
import coroutines.scopeOf
import dispatchers.UiDispatcherHolder
import Hb.ContextHolder
import pager.PagerScrollLambda
import preferences.DataStoreImpl
import preferences.MigrationsProvider
import sessions.SessionSource
import storage.JsonSerializer

class DataStoreProvider : Provider, SessionSource {

    override fun get(): Any = (O4_2.b.get() as R4_2).B()

    /**
     * True only while both the distance from start and the position stay under their bounds. For
     * example, start 2, position 5 and maxSpan 4 give diff 3 < 4, so the result then depends on
     * maxPosition().
     */
    override fun canScroll(lambda: PagerScrollLambda): Boolean {
        val diff = lambda.position - lambda.start
        return diff < lambda.bounds.maxSpan() && lambda.position < lambda.bounds.maxPosition()
    }

    companion object {

        @JvmStatic
        fun createDataStore(folderName: String, serializer: JsonSerializer): DataStoreImpl {
            val coroutineDispatcher = DispatcherHolder.mainDispatcher
            val uiDispatcher = UiDispatcherHolder.INSTANCE
            val job = ContextHolder.newJob()
            // The scope pairs the UI dispatcher with a newly created job, so each store built here
            // gets its own job.
            val coroutineScope = scopeOf(uiDispatcher + job)

            return DataStoreImpl(
                folderName,
                serializer,
                MigrationsProvider.DEFAULT,
                coroutineScope
            )
        }

        /**
         * Each call builds a new DebouncedClick, passing 500L and the given lambda.
         */
        @JvmStatic
        fun debouncedClick(onClick: () -> Unit): DebouncedClick = DebouncedClick(500L, onClick)
    }
}
