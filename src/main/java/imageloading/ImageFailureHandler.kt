package imageloading

/**
 * What an in-app message does when its image fails to load.
 */
interface ImageFailureHandler

object DefaultImageFailureHandler : ImageFailureHandler
