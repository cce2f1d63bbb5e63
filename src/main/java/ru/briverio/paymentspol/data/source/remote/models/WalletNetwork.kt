package ru.briverio.paymentspol.data.source.remote.models

import json.JsonClass

/**
 * billing is nullable, so a null value still builds a WalletNetwork.
 */
@JsonClass(generateAdapter = true)
class WalletNetwork(
    val billing: Billing?
)
