/*
 * Wraps a single navigation command in a data class value.
 */
package app.navigation7

import app.navigation.NavigationCommand as Command

data class Navigation(val command: Command)
