package textformat

/** The sentence with [part] in it: appended after a space when the text does not hold it (the link span is set on it). */
fun String.copyStringWithCorrectFormatting(part: String): String = if (contains(part)) this else "$this $part"
