package screens

/** The main screen's sections a tab screen reports as shown (MainViewModel.setScreen). */
enum class AppScreen { Shops }
