/*
 * Parses an HTML string and turns the body's direct child elements into comment button entries. An
 * "a" tag with a non-blank href and data-type "button" becomes a link button, a "button" tag
 * becomes a simple button, and every other element is skipped. The child list keeps only i_2 nodes
 * from body.f and is cached in a WeakReference on body.e, so later calls reuse it until it is
 * collected. Button text is gathered through tg.b_2.a into a d_2 builder and then trimmed.
 */
package app.ticket.comments

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.entries.CommentEntry
import java.lang.ref.WeakReference
import qg.d_2
import rg.i_2

object CommentHtmlParser {
    fun parseEntries(html: String?): List<CommentEntry> {
        // Null input gives an empty list rather than an error.
        if (html == null) return emptyList()
        val element = og.a_2.a(html)
        val entries: MutableList<CommentEntry> = mutableListOf()
        val body = element.N()
        // Child elements of the body, cached weakly on the element.
        val children: List<i_2>
        // A body with no child nodes uses the shared i_2.h list and caches nothing.
        if (body.f.size == 0) {
            children = i_2.h
        } else {
            // The weak reference may already be cleared, in which case the list is rebuilt.
            val cached = body.e?.get()
            if (cached != null) {
                children = cached
            } else {
                val size = body.f.size
                val childElements = ArrayList<i_2>(size)
                for (i in 0 until size) {
                    val node = body.f[i]
                    // Nodes that are not i_2 are dropped from the child list.
                    if (node is i_2) {
                        childElements.add(node)
                    }
                }
                body.e = WeakReference(childElements)
                children = childElements
            }
        }
        tg.a_2(children)
            .forEach { el ->
                when (el.d.a) {
                    "a" -> {
                        val attributes = el.d()
                        val href = attributes.k(ATTR_HREF)
                        // A blank href skips this element; return@forEach moves on to the next
                        // one.
                        if (href.isBlank()) return@forEach

                        val type = attributes.k(ATTR_TYPE)
                        // An anchor with any other data-type produces no entry.
                        when (type) {
                            TYPE_BUTTON -> {
                                // Trimming removes spaces and control characters, all at or below
                                // ' ', from both ends.
                                val elText = d_2.e(
                                    d_2.a()
                                        .apply { tg.b_2.a(i_2.b_2(this), el) }
                                )
                                    .trim { it <= ' ' }
                                entries.add(CommentEntry.ButtonEntry.Link(elText, href))
                            }
                        }
                    }
                    TAG_BUTTON -> {
                        val elText = d_2.e(
                            d_2.a()
                                .apply { tg.b_2.a(i_2.b_2(this), el) }
                        )
                            .trim { it <= ' ' }
                        // Simple buttons need no attributes; their trimmed text alone is kept.
                        entries.add(CommentEntry.ButtonEntry.Simple(elText))
                    }
                }
            }
        return entries
    }

    private const val ATTR_HREF = "href"
    private const val ATTR_TYPE = "data-type"
    private const val TYPE_BUTTON = "button"

    /**
     * Same string as TYPE_BUTTON, but it is matched against the tag name, not the data-type value.
     */
    private const val TAG_BUTTON = "button"
}
