/*
 * Dispatches one callback value onto a target chosen by caseId. Postcard loading state drives the
 * gallery's shimmerList, an AnnotatedString updates the text held in the b_2 receiver's E, and a
 * button state sets the transfer money card button. The text case follows the same path as
 * RegistrationStateConsumer case 1, but it also compares layout-affecting style attributes and
 * resets more fields. It then runs the k_2 calls and invalidateDraw and returns true, while the
 * other cases return Unit.
 */
package app.gift

import I1.k_2
import androidx.compose.ui.node.invalidateDraw
import N0.e_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.modifiers.b_2
import ru.briverio.service.gift.presentation.GiftPostcardAdapter
import ru.briverio.service.gift.presentation.GiftViewModel
import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel
import ru.briverio.core.utils.showButtonLoading

class StateActionConsumer(
	val caseId: Int,
	val target: Any?,
) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (caseId) {
		0 -> {
			(target as GiftLorvarixGalleryFragment).apply {
				val result = p1 as GiftViewModel.PostcardsState
				when (result) {
					is GiftViewModel.PostcardsState.EmptyPostcardsState -> {
						binding.shimmerList.v0()
					}
					is GiftViewModel.PostcardsState.PostcardsLoaded -> {
						// Inside the block, this@with is the giftPostcardUi and this@apply is the
						// fragment, and both are passed to the new GiftPostcardAdapter.
						with(result.giftPostcardUi) {
							binding.shimmerList.run {
								g1 = true
								layoutManager = e1
								adapter = b1
								u0(GiftPostcardAdapter(this@with, this@apply))
							}
						}
					}
				}
			}
			Unit
		}
		1 -> {
			(target as b_2).run {
				val text = p1 as AnnotatedString
	
	// Create a new substitution if one does not exist, otherwise just update the text.
				val substitution = E
				if (substitution != null) {
					if (text != substitution.b) {
						substitution.b = text
						val layoutCache = substitution.d
						if (layoutCache != null) {
							val style = p
							val fontFamilyResolver = q
							val overflow = s
							val softWrap = t
							val maxLines = u
							val minLines = v
							layoutCache.a = text
							// The check runs before layoutCache.k is overwritten, so it compares
							// against the previous style.
							val sameStyle = style.hasSameLayoutAffectingAttributes(layoutCache.k)
							layoutCache.k = style
							// A differing style drops the cached layout results.
							if (!sameStyle) {
								layoutCache.q = layoutCache.q shl 2
								layoutCache.l = null
								layoutCache.n = null
								layoutCache.p = -1
								layoutCache.o = -1
							}
							layoutCache.b = fontFamilyResolver
							layoutCache.c = overflow
							layoutCache.d = softWrap
							layoutCache.e = maxLines
							layoutCache.f = minLines
							// These resets run on every text change, whether or not the style
							// matched.
							layoutCache.g = emptyList()
							layoutCache.q = layoutCache.q shl 2 or 2L
							layoutCache.l = null
							layoutCache.n = null
							layoutCache.p = -1
							layoutCache.o = -1
						}
					}
				} else {
					// With no E yet, a new one is made from o and the text, along with a fresh e_2
					// built from the current p, q and s through v values.
					val newSubstitution = b_2.a_2(o, text)
					val layoutCache = e_2(text, p, q, s, t, u, v, emptyList())
					layoutCache.d(P1().j)
					newSubstitution.d = layoutCache
					E = newSubstitution
				}
	
				k_2.f(this).T()
				k_2.f(this).R()
				invalidateDraw()
				true
			}
		}
		else -> {
			(target as OldTransferMoneyCardFragment).apply {
				val result = p1 as OldTransferMoneyViewModel.ButtonState
				// Each of the three ButtonState values maps to one button change. Loading goes
				// through showButtonLoading rather than isEnabled.
				when (result) {
					OldTransferMoneyViewModel.ButtonState.EnabledState -> {
						binding.transferMoneyCardMaterialButton.isEnabled = true
					}
					OldTransferMoneyViewModel.ButtonState.DisabledState -> {
						binding.transferMoneyCardMaterialButton.isEnabled = false
					}
					OldTransferMoneyViewModel.ButtonState.LoadingState -> {
						binding.transferMoneyCardMaterialButton.showButtonLoading()
					}
				}
			}
			Unit
		}
	}
}
