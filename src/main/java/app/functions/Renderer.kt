package app.functions

/** A view that draws the rendering that [render]'s update makes of the one it shows. */
interface Renderer<T> {
    fun render(update: (T) -> T)
}
