/*
 * An empty class, taking no arguments and holding no state.
 */
package app.navigation6

class ScreenMapper
