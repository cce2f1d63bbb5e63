package app.theme

import T0.O_2
import T0.w_2
import T0.x_2
import W0.V0_2
import W0.l_2
import W0.o_2
import e1.f_2

object ThemedContainer {

	/**
	 * Eleven positional arguments; swapping any two palette entries silently changes the theme
	 * rather than failing to compile.
	 */
	val theme: w_2 = x_2.d(
		ColorPalette.primaryBlue,
		ColorPalette.secondaryBlue,
		ColorPalette.tertiaryBlue,
		ColorPalette.accentOrange,
		ColorPalette.overlayGreen,
		ColorPalette.errorRed,
		ColorPalette.surfaceTint,
		ColorPalette.successGreen,
		ColorPalette.badgeOrange,
		ColorPalette.background,
		-12705892
	)

	// Restartable group: skipped when the inputs are unchanged, re-registered for recomposition afterwards.
	fun ThemedContent(
		content: f_2,
		composer: l_2,
		changed: Int
	) {
		val restartComposer: o_2 = composer.i(-1103342622)
		// changed bit 0 is the forced flag; restart passes it set, so recomposition never skips.
		if (restartComposer.r(changed and 1, (changed and 3) != 2)) {
			O_2.a(theme, null, null, content, restartComposer, 3078)
		} else {
			restartComposer.F()
		}
		// No scope means no restart lambda is registered.
		val scope: V0_2? = restartComposer.W()
		if (scope != null) {
			scope.d = { recomposer: l_2, _: Int -> ThemedContent(content, recomposer, changed or 1) }
		}
	}
}
