package di.factory

data class AdvanceTooltip(val title: String, val text: String)
