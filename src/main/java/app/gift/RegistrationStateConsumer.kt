/*
 * Applies one callback value chosen by caseId. An ErrorReason becomes a toast, an
 * AnnotatedString's text goes onto the q_2 receiver's z, and a RegistrationInfoNetwork is
 * published to RegistrationSuccessViewModel.registrationLimit. Case 1 either updates the existing
 * z in place or builds a new one, then runs the same three calls ending in invalidateDraw and
 * returns true. The other cases return Unit.
 */
package app.gift

import I1.k_2
import androidx.compose.ui.node.invalidateDraw
import N0.f_2
import N0.q_2
import androidx.compose.ui.text.AnnotatedString
import app.registration2.RegistrationSuccessViewModel
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showToast
import ru.briverio.login.data.entity.RegistrationInfoNetwork

class RegistrationStateConsumer(
	val caseId: Int,
	val target: Any?,
) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (caseId) {
		0 -> {
			(target as GiftMoneyDetailsFragment).apply {
				val result = p1 as ErrorReason
				requireContext().showToast(result.title)
			}
			Unit
		}
		1 -> {
			(target as q_2).run {
				// Only the AnnotatedString's plain text is used.
				val text = (p1 as AnnotatedString).text
	
				// Create a new substitution if one does not exist, otherwise just update the text.
				val substitution = z
				if (substitution != null) {
					// Equal text skips every update, but the calls below still run, so
					// invalidateDraw is reached even when nothing changed.
					if (text != substitution.b) {
						substitution.b = text
						val layoutCache = substitution.d
						if (layoutCache != null) {
							val style = p
							val fontFamilyResolver = q
							val overflow = r
							val softWrap = s
							val maxLines = t
							val minLines = u
							layoutCache.a = text
							layoutCache.b = style
							layoutCache.c = fontFamilyResolver
							layoutCache.d = overflow
							layoutCache.e = softWrap
							layoutCache.f = maxLines
							layoutCache.g = minLines
							layoutCache.s = layoutCache.s shl 2 or 2L
							layoutCache.c()
						}
					}
				} else {
					// The new layoutCache is built from the same p through u values that the
					// update branch copies in.
					val newSubstitution = q_2.a_2(o, text)
					val layoutCache = f_2(text, p, q, r, s, t, u)
					layoutCache.d(O1().i)
					newSubstitution.d = layoutCache
					z = newSubstitution
				}
	
				k_2.f(this).T()
				k_2.f(this).R()
				invalidateDraw()
				true
			}
		}
		else -> {
			(target as RegistrationSuccessViewModel).apply {
				val result = p1 as RegistrationInfoNetwork
				registrationLimit.value = result
			}
			Unit
		}
	}
}
