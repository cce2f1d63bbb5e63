package profiler

import android.content.Context
import com.sytalor.library.Listener
import com.sytalor.library.internal.Impl
import com.sytalor.library.internal.Session
import rootcheck.SessionException

/**
 * Entry point of the device-profiling SDK copied under com/sytalor: one session per merchant
 * profile, held in Impl.
 */
object Profiler {
    private var options = ProfilerOptions()

    @JvmStatic
    fun start(profileId: Int, context: Context) = call {
        synchronized(Impl.lock) {
            Impl.context = context
            val session = Session(profileId, context, Impl.createProfilerOptions(options.cacheCleaner))
            Impl.session = session
            Impl.listener?.let(session::setListener)
            session.begin()
        }
    }

    @JvmStatic
    fun setOptions(profilerOptions: ProfilerOptions) {
        options = profilerOptions
    }

    @JvmStatic
    fun setListener(listener: Listener) = call {
        synchronized(Impl.lock) {
            Impl.listener = listener
            Impl.session?.setListener(listener)
        }
    }

    private inline fun call(action: () -> Unit) {
        try {
            action()
        } catch (e: SessionException) {
            throw ProfilerException(e)
        }
    }
}
