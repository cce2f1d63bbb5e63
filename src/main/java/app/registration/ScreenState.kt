/*
 * Built from a NavigationTarget and an optional message, which is exposed as message.
 */
package app.registration

class ScreenState(
  screen: NavigationTarget,
  val message: String?
)
