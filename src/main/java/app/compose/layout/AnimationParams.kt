package app.compose.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Compose foundation's offset node as app/giftcard/certdetail/CertDetailCallbacks places by it: the offset (x, y),
 * mirrored for right-to-left layouts when rtlAware, rounded to pixels by the density of the measure pass it is
 * placed in.
 */
class AnimationParams(val x: Dp, val y: Dp, val rtlAware: Boolean, density: Density) : Density by density
