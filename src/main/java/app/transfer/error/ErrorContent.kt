/*
 * Emits an error illustration, the title, the message, an optional R.string.ok label given
 * onConfirm, and a button given onDismiss, with fixed gaps between them. It first builds
 * idxGroupVal from i and per-argument checks and fills in defaults for the arguments flagged in j.
 * Depending on idxGroup.r, it then either emits this layout or calls F(), and in both cases it
 * ends by storing a ComposableCallWrapper.
 */
package app.transfer.error

import T0.V2_2
import W0.O1_2
import W1.G_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import p0.Z_2
import theme.AppColors
import theme.AppFonts
import app.compose.layout.k0_2

fun showErrorMessage(
    title: String,
    message: String,
    dismissable: Boolean,
    onConfirm: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    composer: W0.l_2?,
    i: Int,
    j: Int,
) {

    // composer must not be null, because the !! throws otherwise; every later call goes through
    // the idxGroup returned for this key.
    val idxGroup: W0.o_2 = composer!!.i(2085488451)
    // Bit flags telling which arguments changed; bits of j mark arguments that take their defaults
    var idxGroupVal = i
    // Example: with i = 0, a title for which L returns true adds 4 and a message for which L
    // returns false adds 16, giving 20 so far.
    idxGroupVal = idxGroupVal or if (idxGroup.L(title)) 4 else 2
    idxGroupVal = idxGroupVal or if (idxGroup.L(message)) 32 else 16

    // A set j bit adds both flags of an argument at once: 384 is 128 | 256 for dismissable, 3072
    // is 1024 | 2048 for onConfirm, and 24576 is 8192 | 16384 for onDismiss.
    if (j and 4 != 0) {
        idxGroupVal = idxGroupVal or 384
    } else if (idxGroup.c(dismissable)) {
        idxGroupVal = idxGroupVal or 256
    } else {
        idxGroupVal = idxGroupVal or 128
    }
    if (j and 8 != 0) {
        idxGroupVal = idxGroupVal or 3072
    } else if (idxGroup.B(onConfirm)) {
        idxGroupVal = idxGroupVal or 2048
    } else {
        idxGroupVal = idxGroupVal or 1024
    }

    if (j and 0x10 != 0) {
        idxGroupVal = idxGroupVal or 24576
    } else if (idxGroup.B(onDismiss)) {
        idxGroupVal = idxGroupVal or 16384
    } else {
        idxGroupVal = idxGroupVal or 8192
    }
    var dismissableVal: Boolean = dismissable
    var onConfirmVal: (() -> Unit)? = onConfirm
    var onDismissVal: (() -> Unit)? = onDismiss
    // 9362 is 2 | 16 | 128 | 1024 | 8192, the lower flag of every argument, and 9363 adds 1. So
    // the second argument is false only when every argument carries its lower flag and the lowest
    // bit is clear.
    if (idxGroup.r(idxGroupVal and 1, (idxGroupVal and 9363) != 9362)) {

        if (j and 4 != 0) {
            dismissableVal = false
        }
        val emptyValue = W0.l_2.a_2.a
        if (j and 8 != 0) {
            // A default lambda is built only when z() returns the emptyValue sentinel, and it is
            // then passed to t(). Any other result is used as the lambda.
            var rememberedValue9: Any? = idxGroup.z()
            if (rememberedValue9 === emptyValue) {
                rememberedValue9 = EmptyLambda(0)
                idxGroup.t(rememberedValue9)
            }
            onConfirmVal = rememberedValue9 as () -> Unit

        }
        if (j and 0x10 != 0) {
            var rememberedValue10: Any? = idxGroup.z()
            if (rememberedValue10 === emptyValue) {
                rememberedValue10 = ClearListLambda(0)
                idxGroup.t(rememberedValue10)
            }
            onDismissVal = rememberedValue10 as () -> Unit

        }
        val fillElement: FillElement = e_2.c
        val measurePolicy: v0.s_2 = v0.q_2.a(
            v0.d_2.e,
            i1.d_2.a_2.m,
            idxGroup, 54
        )
        val compositeKey: Long = idxGroup.T
        // Folds the 64-bit key into an Int by xoring its two halves; for example,
        // 0x0000000300000005 gives 3 xor 5 = 6.
        val compositeKeyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val compositionLocalMap: W0.M0_2 = idxGroup.P()
        val layoutModifier: i1.k_2 = i1.i_2.c(idxGroup, fillElement)
        val nodeFactory = I1.g_2.a_2.b_5
        idxGroup.E()
        if (idxGroup.S) {
            idxGroup.s(nodeFactory)
        } else {
            idxGroup.p()
        }
        O1_2.a(
            idxGroup, I1.g_2.a_2.e,
            measurePolicy
        )
        O1_2.a(
            idxGroup,
            I1.g_2.a_2.d_4, compositionLocalMap
        )
        val setCompositeKeyHash = I1.g_2.a_2.f
        if (idxGroup.S || idxGroup.z() != compositeKeyHash) {
            e7.o_2.b(compositeKeyHash, idxGroup, compositeKeyHash, setCompositeKeyHash)
        }
        O1_2.a(idxGroup, I1.g_2.a_2.c_5, layoutModifier)
        val painter: u1.a_2 = N1.b_2.a(R.drawable.illustration_error, 0, idxGroup)
        val modifier = i1.k_2.a_2.a
        Z_2.a(
            painter, e_2.i(modifier, 192f), null, null,
            0.0f, idxGroup, 432,
            120
        )
        val spacing = 48f
        k0_2.a(idxGroup, e_2.e(modifier, spacing))
        val fontFamily: W1.y_2 = AppFonts.fontFamily
        val titleSize = io.sentry.config.b_2.c(24)
        val fontWeight: G_2 = G_2.c
        val titleLineHeight = io.sentry.config.b_2.c(32)
        val horizontalPadding = 24f
        // (idxGroupVal and 0xe) passes only the title's flag, 2 or 4, to this text call.
        V2_2.b(
            title,
            d_2.g(
                modifier,
                horizontalPadding, 0.0f, 2
            ), 0L,
            titleSize, fontWeight, fontFamily, 0L, d2.h_2(3),
            titleLineHeight, 0, false,
            0, 0, null, idxGroup,
            (idxGroupVal and 0xe) or 0x30c30, 6, 129428
        )
        k0_2.a(
            idxGroup,
            e_2.e(modifier, 15f)
        )
        val fontSize = io.sentry.config.b_2.c(16)
        val lineHeight = io.sentry.config.b_2.c(18)
        val regularWeight: G_2 = G_2.b
        val textColor = AppColors.textColor
        // shr 3 moves the message flags 16 or 32 into the same slot; for example, 32 shr 3 = 4.
        V2_2.b(
            message, d_2.g(e_2.d(modifier, 1.0f), horizontalPadding, 0.0f, 2), textColor,
            fontSize, regularWeight, fontFamily,
            0L, d2.h_2(3), lineHeight, 0,
            false, 0, 0, null, idxGroup, ((idxGroupVal shr 3)
                    and 0xe) or 0x30c30, 6, 129424
        )
        k0_2.a(idxGroup, e_2.e(modifier, spacing))
        // The OK label appears only when dismissableVal is true, which a set j bit 4 rules out.
        // Each branch passes its own key to M before the shared U(false).
        if (dismissableVal) {
            idxGroup.M(-283434753)
            val string: String = N1.e_2.a(R.string.ok, idxGroup)
            val okSize =
                io.sentry.config.b_2.c(16)
            val okLineHeight =
                io.sentry.config.b_2.c(18)
            V2_2.b(
                string,
                androidx.compose.foundation.c_2.b(
                    d_2.g(
                        e_2.q(),
                        horizontalPadding, 0.0f, 2
                    ), false, null, onConfirmVal, 15
                ),
                textColor,
                okSize,
                regularWeight,
                fontFamily,
                0L,
                d2.h_2(3),
                okLineHeight,
                0,
                false,
                0,
                0,
                null,
                idxGroup,
                199680,

                6,
                129424
            )
        } else {
            idxGroup.M(-286307895)
        }
        idxGroup.U(false)
        k0_2.a(idxGroup, e_2.e(modifier, spacing))
        val buttonColors: T0.l_2 = T0.m_2.a(AppColors.buttonColor, idxGroup)
        // shr 12 moves the onDismiss flags into the low slot; for example, 16384 shr 12 = 4 and
        // 24576 shr 12 = 6.
        T0.v_2.a(
            onDismissVal,
            e_2.m(
                e_2.e(
                    modifier,
                    spacing
                ), 136f
            ), false,
            null,
            buttonColors, null, null,
            null, ErrorComposables.buttonContent, idxGroup, ((idxGroupVal shr 12) and 0xe) or 0x30000030,
            492
        )
        idxGroup.U(true)
    } else {
        // On this path no defaults are filled in, so the wrapper below receives dismissable,
        // onConfirm and onDismiss exactly as passed.
        idxGroup.F()
    }

    // Lets the runtime call this function again with the same arguments on recomposition
    val endRestartGroup = idxGroup.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = ComposableCallWrapper(
            title, message, dismissableVal,
            onConfirmVal, onDismissVal,
            i, j
        )
    }

}
