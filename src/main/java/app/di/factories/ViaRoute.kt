/*
 * Pairs a ViaType holder value with a text label that may be null.
 */
package app.di.factories

import app.di.holders.ViaType as ViaHolder

class ViaRoute(
    val via: ViaHolder,
    val label: String?,
)
