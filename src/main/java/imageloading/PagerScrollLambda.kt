package imageloading

/**
 * The image loader of in-app messages.
 */
interface PagerScrollLambda

object FocusOwner : PagerScrollLambda
