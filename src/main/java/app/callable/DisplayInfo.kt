package app.callable

/** What DisplayTask reads of one display before it writes the proto message. */
data class DisplayInfo(
    val id: Int,
    val name: String,
    val isValid: Boolean,
    val isDefault: Boolean,
    val state: Int,
    val width: Int,
    val height: Int,
    val flagPresentation: Boolean,
    val flagPrivate: Boolean,
    val flagSecure: Boolean,
    val flagSupportsProtectedBuffers: Boolean,
)
