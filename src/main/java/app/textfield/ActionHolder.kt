package app.textfield

/** Written from `ui.binding.LazyActionSupplier` kind 0, its one reader: a value read each time it is asked for. */
interface ActionHolder {
    fun value(): Any?
}
