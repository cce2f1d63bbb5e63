package app.util.format

/**
 * The main screen's session use case, handed to MainViewModel.
 */
class ImageCellClickHandler
