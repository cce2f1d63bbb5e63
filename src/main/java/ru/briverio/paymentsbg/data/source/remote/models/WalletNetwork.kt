package ru.briverio.paymentsbg.data.source.remote.models

import kd.r_2

/**
 * billing is nullable, so a missing or null billing field still yields a WalletNetwork.
 */
@r_2(generateAdapter = true)
class WalletNetwork(val billing: Billing?)
