/*
 * Holds one y_2 built from three w_2.a pairs of ints and G_2 values.
 */
package app.theme

import W1.G_2
import W1.w_2
import W1.y_2

object IconResources {

	val iconsById: y_2 = y_2(
		listOf(
			w_2.a(2131296258, G_2.i),
			w_2.a(2131296259, G_2.h),
			w_2.a(2131296260, G_2.g)
		)
	)
}
