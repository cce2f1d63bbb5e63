/*
 * Serves three unrelated callbacks from one class by casting the wrapped target to the type each
 * callback needs, so a given instance works only for the callback that matches its target. The
 * library-root callback answers a recent-items request. The task callback reports wallet
 * availability to a WalletIdProvider, and c consumes the startup crash marker file in the Sentry
 * outbox.
 */
package app.wallet

import android.os.SystemClock
import api.LinearSystemRow as ErrorLinearSystemRow
import callback.ClassDescriptor
import com.google.android.gms.tasks.Task
import futures.AboutViewModel
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.util.g_2
import java.io.File
import media.ApiConfig
import media.LibraryHost
import media.NotFoundClasses
import media.PagerLayoutUpdateBlock
import media.PagerMeasureLambda
import media.SignUpFragment2
import mediaitem.NavLink
import mediaitem.ServiceDetailsView2
import walletinfo.LinearSystemRow

class StartupCrashHandler(val target: Any) : ClassDescriptor, g_2.a_2, LibraryHost.Callback {

    override fun onGetLibraryRoot(session: NotFoundClasses, controller: PagerLayoutUpdateBlock.Controller, flags: Int): Any? {
        // A non-null target of any other type throws ClassCastException here.
        val params = target as SignUpFragment2?
        session as PagerMeasureLambda
        // Only a SignUpFragment2 with recent set and a permitted controller gets a root; every
        // other case falls through to session.unsupported.
        return if (params != null && params.recent && NotFoundClasses.isAllowed(controller)) {
            if (session.state.recentItem != null){
                val rangeBuilder = NavLink.Range.Builder()
                val configBuilder = NavLink.Config.Builder()
                val request = NavLink.Request.DEFAULT
                val metadataBuilder = ServiceDetailsView2.Builder()
                // The root is a browsable folder, not a playable item.
                metadataBuilder.isBrowsable = true
                metadataBuilder.isPlayable = false
                val metadata = ServiceDetailsView2(metadataBuilder)
                val rootItem = NavLink(
                    "androidx.media3.session.recent.root",
                    NavLink.RangeProperties(rangeBuilder),
                    null,
                    NavLink.Config(configBuilder),
                    metadata,
                    request
                )
                ApiConfig.validate(rootItem)
                // Returns result code 0 with the current elapsed-realtime timestamp; a missing
                // recent item instead yields an immediate -6 error result.
                AboutViewModel.immediate(
                    ApiConfig(
                        0,
                        SystemClock.elapsedRealtime(),
                        params,
                        null,
                        rootItem,
                        2
                    )
                )
            }else{
                AboutViewModel.immediate(ApiConfig.ofErrorCode(-6))
            }
        } else {
            session.unsupported(controller)
        }
    }

    override fun onComplete(task: Task<*>) {
        // The cast fails unless target is a WalletIdProvider.
        val availability = (target as WalletIdProvider).walletAvailable
        if (task.isSuccessful) {
            val result = task.result!! as LinearSystemRow
            availability.j(true)
        } else {
            val error = task.exception as? ErrorLinearSystemRow
            // Only status code 15003 passes false; other failures leave walletAvailable untouched.
            if (error != null && error.status.code == 15003){
                availability.j(false)
            }
        }
    }

    override fun c(): Any {
        val options = target as SentryAndroidOptions
        val outboxPath = options.outboxPath
        if (outboxPath == null) {
            options.logger.log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist")
        } else {
            // The marker's presence is reported once and the file is then deleted, so a later call
            // returns false.
            val file = File(outboxPath, "startup_crash")
            try {
                val fileExists = file.exists()
                if (fileExists) {
                    if (!file.delete()) {
                        options.logger.log(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.", file.absolutePath)
                    }
                }
                // Still returns true when deletion fails, because the marker did exist.
                return fileExists
            } catch (t: Throwable) {
                // Any error while checking falls through to return false.
                options.logger.log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", t)
            }
        }
        return false
    }

}
