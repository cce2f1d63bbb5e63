package debug

/**
 * Build flavour: PROD has no debug drawer, DEV has one.
 */
enum class DebugDrawerFlavor {
    PROD,
    DEV
}
