/*
 * A singleton identity function that returns the given rendering unchanged, for use where a
 * mapping function is expected.
 */
package app.banner

internal object ToRenderingFunction : (
    @JvmSuppressWildcards ConnectionBannerRendering
) -> @JvmSuppressWildcards ConnectionBannerRendering {
    override fun invoke(
        rendering: ConnectionBannerRendering
    ): ConnectionBannerRendering = rendering
}
