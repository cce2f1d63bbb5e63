/*
 * Handles one callback value chosen by caseId: case 0 shows a PendingDeepLink's postcard image and
 * message on the gift money details fragment, and any other case stores a Boolean on the q_2
 * receiver's z.
 */
package app.gift

import I1.k_2
import androidx.compose.ui.node.invalidateDraw
import N0.q_2
import app.di.factories.PendingDeepLink
import imageloading.load

class GiftDetailsConsumer(val caseId: Int, val target: Any?) :
	(Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (caseId) {
		0 -> {
			(target as GiftMoneyDetailsFragment).apply {
				val result = p1 as PendingDeepLink
				result.target?.run {
					with(binding.giftMoneyDetailsPostcardAppCompatImageView) {
						clipToOutline = true
						uri?.let { load(it) }
					}
				}
	
				result.link?.let { binding.messageTextView.text = it }
			}
			Unit
		}
		else -> {
			(target as q_2).run {
				val show = p1 as Boolean
	
				val substitution = z
				// With no z, nothing is stored or redrawn and false is returned.
				if (substitution == null) {
					false
				} else {
					substitution.c = show
	
					k_2.f(this).T()
					k_2.f(this).R()
					invalidateDraw()
					true
				}
			}
		}
	}
}
