package app.bottomnav

/**
 * Held by MainActivity while it maps a deep-link target to the screens it opens.
 */
class DeepLinkTargetMapper
