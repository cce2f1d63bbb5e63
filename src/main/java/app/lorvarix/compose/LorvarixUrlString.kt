package app.lorvarix.compose

/** A part of a text that links to [url] (LinkedText marks its first occurrence). */
data class LorvarixUrlString(val text: String, val url: String)
