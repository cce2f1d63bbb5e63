package app.ui.click

/** The name the favourites list gives the trader card. */
typealias TraderView = ImageSizeSpec
