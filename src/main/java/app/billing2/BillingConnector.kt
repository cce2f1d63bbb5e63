/*
 * Connects to the Play Billing library. a(listener) stores a listener, and b() uses it: on the UI
 * executor it builds a BillingClient and starts an asynchronous connection whose callbacks go to
 * ConnectionStateListener, along with this object. The remaining overrides only return the
 * injected executors and collaborators. a(listener) must run before b(), or b() does nothing.
 */
package app.billing2

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.yandex.metrica.impl.ob.m_2
import com.yandex.metrica.impl.ob.o_2
import com.yandex.metrica.impl.ob.p_2
import com.yandex.metrica.impl.ob.q_2
import com.yandex.metrica.impl.ob.r_2
import com.yandex.metrica.impl.ob.s_2
import com.yandex.metrica.impl.ob.t_2
import com.yandex.metrica.impl.ob.u_2
import com.yandex.metrica.impl.ob.v_2
import java.util.concurrent.Executor
import tasks.FocusOwner

class BillingConnector(
    private val context: Context,
    private val workerExecutor: Executor,
    private val uiExecutor: Executor,
    billingInfoStorage: u_2,
    private val billingInfoSender: t_2,
    private val billingInfoManager: m_2,
    private val updatePolicy: o_2
) : r_2, q_2 {
    private var listener: p_2? = null

    @Synchronized
    override fun a(listener: p_2?) {
        this.listener = listener
    }

    override fun b() {
        // With no stored listener this returns without building a client. The listener read here
        // is the one passed on, so a later a() call does not change a connection already started.
        listener?.let { listener ->
            uiExecutor.execute(object : FocusOwner() {
                override fun runTask() {
                    val billingClient = BillingClient.newBuilder(context)
                        .setListener(PurchasesUpdateListener())
                        .enablePendingPurchases()
                        .build()
                    // startConnection returns at once; the connection result is delivered to
                    // ConnectionStateListener.
                    billingClient.startConnection(
                        ConnectionStateListener(
                            listener,
                            billingClient,
                            this@BillingConnector
                        )
                    )
                }

            })
        }
    }

    override fun c(): Executor {
        return this.uiExecutor
    }

    override fun d(): t_2 {

        return billingInfoSender

    }

    override fun e(): s_2 {

        return billingInfoManager

    }

    override fun f(): v_2 {

        return updatePolicy

    }

    override fun a(): Executor {

        return workerExecutor

    }

}
