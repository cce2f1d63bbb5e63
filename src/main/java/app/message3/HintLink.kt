package app.message3

data class HintLink(val text: String, val url: String)
