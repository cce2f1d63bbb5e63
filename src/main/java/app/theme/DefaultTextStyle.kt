package app.theme

import T0.H2_2
import T0.Q0_2
import T0.w_2
import W0.l_2
import p1.K_2

// Base colors from the library defaults, then copied with the palette overrides (the trailing ints are default masks).
fun w_2.defaultTextStyle(composer: l_2): H2_2 {
	val base: H2_2 = Q0_2.c(K_2.b, K_2.b, 0L, 0L, composer, 2147477503)
	// Palette overrides sit at fixed argument positions, with cardWhite passed twice; reordering
	// changes which slot gets it.
	return H2_2.b(
		base,
		ColorPalette.transparent,
		0L,
		K_2.i,
		K_2.i,
		K_2.i,
		0L,
		K_2.i,
		ColorPalette.cardWhite,
		0L,
		K_2.b,
		K_2.b,
		K_2.g,
		ColorPalette.cardWhite,
		K_2.g,
		K_2.g,
		-75520438,
		2043
	)
}
