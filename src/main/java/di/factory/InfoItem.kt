/*
 * Plain holder for a titled description with an optional advanced tooltip.
 */
package di.factory

class InfoItem(
    val title: String,
    val description: String,
    val extra: AdvanceTooltip?
)
