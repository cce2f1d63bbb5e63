/*
 * Holds an image failure handler and image loader, defaulting to DefaultImageFailureHandler and
 * FocusOwner when omitted.
 */
package app.messaging2

import imageloading.DefaultImageFailureHandler
import imageloading.FocusOwner
import imageloading.ImageFailureHandler
import imageloading.PagerScrollLambda

data class GalvenorMessageHandler(
    val imageFailureHandler: ImageFailureHandler = DefaultImageFailureHandler,
    val imageLoader: PagerScrollLambda = FocusOwner,
)
