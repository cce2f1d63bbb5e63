package app.lorlavex

/** Told of each event the kit's store emits. */
fun interface LorlaVexEventListener {
    fun onEvent(event: LorlaVexEvent)
}
