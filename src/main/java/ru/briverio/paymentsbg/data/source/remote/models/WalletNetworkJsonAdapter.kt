package ru.briverio.paymentsbg.data.source.remote.models

import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import app.payments.mapping.StringFormats

class WalletNetworkJsonAdapter(moshi: F_2) : q_2<WalletNetwork>() {

    val options = v_2.a_2.a("billing")

    val billingAdapter = moshi.c<Billing>(Billing::class.java, emptySet(), "billing")

    /**
     * Unlike the required fields in the other adapters, billing has no null check, so an absent or
     * null billing both become null.
     */
    override fun fromJson(reader: v_2): WalletNetwork {
        reader.h0()
        var billing: Billing? = null

        while (reader.f()) {
            when (reader.P(options)) {
                0 -> billing = billingAdapter.fromJson(reader)
                -1 -> {
                    reader.b0()
                    reader.z()
                }
            }
        }
        reader.W0()
        return WalletNetwork(
            billing = billing
        )
    }

    override fun toJson(writer: B_2, value: WalletNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("billing")
        // The billing key is always written, and value.billing is passed on even when it is null.
        billingAdapter.toJson(writer, value.billing)
        writer.l()
    }

    /**
     * 35 is the length of the string passed.
     */
    override fun toString() = StringFormats.build(35, "GeneratedJsonAdapter(WalletNetwork)")
}
