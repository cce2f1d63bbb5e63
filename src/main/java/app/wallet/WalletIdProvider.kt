/*
 * Wraps a wallet client bound to an activity, submitting calls on its dispatcher and awaiting them
 * as tasks.
 */
package app.wallet

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.V_2
import api.LinearSystemRow as ErrorLinearSystemRow
import tasks.CertProtectionViewModel
import tasks.await.await
import walletapi.LinearSystemRow
import walletapi.PagerScrollLambda
import walletcalls.CapabilityKey
import walletcalls.NotFoundClasses
import walletcalls.SensorListener
import walletclient.ClassDescriptor
import walletclient.Outer
import walletclient.LinearSystemRow as HelperLinearSystemRow

class WalletIdProvider(val activity: FragmentActivity) : PagerScrollLambda {

    val walletHelper = HelperLinearSystemRow(activity)
    /**
     * Starts as true; the onComplete callback in StartupCrashHandler passes later results to it.
     */
    val walletAvailable = V_2(true)

    /**
     * Submits the hardware-id call, converts it to a task and suspends until it completes.
     */
    override suspend fun getStableHardwareId(): Any? {
        val client = walletHelper.client
        val call = NotFoundClasses(client)
        client.dispatcher.submit(0, call)
        val task = CertProtectionViewModel.toTask(call, Outer.converter)
        return task.await()
    }

    override suspend fun getActiveWalletId(): Any {
        val client = walletHelper.client
        val call = SensorListener(client)
        client.dispatcher.submit(0, call)
        val activeWalletIdTask = CertProtectionViewModel.toTask(call, ClassDescriptor.converter)
        val value = activeWalletIdTask.await()
        // On a failure with status 15002, it submits a CapabilityKey call with the activity and
        // then calls itself again, repeating while that failure recurs; any other result is
        // returned as it is.
        if (value is LinearSystemRow.Failure) {
            val error = value.exception
            if (error is ErrorLinearSystemRow && error.status.code == 15002) {
                client.dispatcher.submit(0, CapabilityKey(client, activity))
                return getActiveWalletId()
            }
        }
        return value
    }
}
