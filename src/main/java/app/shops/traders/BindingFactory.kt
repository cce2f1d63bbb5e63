/*
 * Turns a value into a view binding, a restored paragraph spec or an emitted effect, chosen by
 * `kind`. Kinds 0 and 1 look up required child views of a fragment's root view and throw
 * `NullPointerException` naming the resource of the first view not found. Kind 2 rebuilds a
 * `ParagraphSpec` from a saved list of nine entries. Every other kind emits a dismiss event into
 * an effect scope and returns `Unit`.
 */
package app.shops.traders

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.profile.binding.ButtonBlockBinding
import app.profile.binding.ToolbarImageBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import effects.EffectScope
import paragraph.ParagraphSpec
import paragraph.PlatformSavers
import paragraph.PlatformSpec
import paragraph.SpecSavers
import styling.AlignMode
import styling.BreakMode
import styling.DirectionMode
import styling.HyphenMode
import styling.IndentSpec
import styling.LineHeightSpec
import styling.MotionSpec
import ticket.feature.TicketEffect
import app.ui.binding2.PagerLayoutBinding
import units.SizeValue

class BindingFactory(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run {
            val f = value as Fragment
            // `requireView` throws if the fragment has no view, so kinds 0 and 1 only work while
            // the fragment's view exists.
            val viewBindingRoot = f.requireView()
            val pager = ViewBindings.findChildViewById<ViewPager2>(viewBindingRoot, 2131364676)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + viewBindingRoot.resources.getResourceName(2131364676)
                )
            // The root is cast to `FrameLayout`, so a root of another layout type fails here with
            // `ClassCastException`.
            PagerLayoutBinding(viewBindingRoot as FrameLayout, pager)
        }
        1 -> run {
            val f = value as Fragment
            val viewBindingRoot = f.requireView()
            // `missingId` holds the ID whose lookup failed, so the single throw at the end names
            // the first view not found: the title, then the toolbar, then the button.
            var missingId = 2131364377
            val titleText = ViewBindings.findChildViewById<MaterialTextView>(viewBindingRoot, 2131364377)
            if (titleText != null) {
                missingId = 2131364582
                val toolbarView = ViewBindings.findChildViewById<View>(viewBindingRoot, 2131364582)
                if (toolbarView != null) {
                    // The toolbar child is bound as a nested binding before the button is looked
                    // up, so a bad toolbar layout fails inside `bind`.
                    val toolbar = ToolbarImageBinding.bind(toolbarView)
                    val button = ViewBindings.findChildViewById<MaterialButton>(viewBindingRoot, 2131364783)
                    if (button != null) {
                        return@run ButtonBlockBinding(viewBindingRoot as ConstraintLayout, titleText, toolbar, button)
                    }
                    missingId = 2131364783
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + viewBindingRoot.resources.getResourceName(missingId)
            )
        }
        2 -> run {
            // Rebuilds a paragraph spec from its saved list form; a saved `false` stands for a missing value
            @Suppress("UNCHECKED_CAST")
            val list = value as List<Any?>
            // The list must hold at least nine entries in this order: align, direction, size,
            // indent, platform, line height, line break, hyphens and motion. Align, direction,
            // size, line break and hyphens are required, and a missing one throws
            // `NullPointerException` at its `!!`.
            val align = (list[0] as AlignMode?)!!.value
            val direction = (list[1] as DirectionMode?)!!.value
            val savedSize = list[2]
            // For size, only null counts as missing. A saved `false` is passed to the saver as it
            // is.
            val size = (if (savedSize != null) SpecSavers.sizeSaver.restore(savedSize) as SizeValue? else null)!!
                .packedValue
            val savedIndent = list[3]
            // Indent, platform, line height and motion are optional: a missing entry becomes null
            // in the spec instead of throwing.
            val indent = if (savedIndent == false || savedIndent == null) null
            else SpecSavers.indentSaver.restore(savedIndent) as IndentSpec?
            val savedPlatform = list[4]
            val platform = if (savedPlatform == false || savedPlatform == null) null
            else PlatformSavers.platformSaver.restore(savedPlatform) as PlatformSpec?
            val savedLineHeight = list[5]
            val lineHeight = if (savedLineHeight == false || savedLineHeight == null) null
            else SpecSavers.lineHeightSaver.restore(savedLineHeight) as LineHeightSpec?
            val savedBreak = list[6]
            // A line break saved as `false` or null becomes null here and then fails the `!!`, so
            // it is required like align.
            val lineBreak = (if (savedBreak == false || savedBreak == null) null
            else PlatformSavers.breakSaver.restore(savedBreak) as BreakMode?)!!.value
            val hyphens = (list[7] as HyphenMode?)!!.value
            val savedMotion = list[8]
            val motion = if (savedMotion != false && savedMotion != null)
                PlatformSavers.motionSaver.restore(savedMotion) as MotionSpec?
            else null
            ParagraphSpec(align, direction, size, indent, platform, lineHeight, lineBreak, hyphens, motion)
        }
        else -> run {
            val c = value as EffectScope
            c.emit(TicketEffect.Event.Dismiss)
            Unit
        }
    }
}
