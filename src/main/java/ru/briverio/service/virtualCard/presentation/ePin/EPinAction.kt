/*
 * Lists the states EPinViewModel publishes; each ePIN screen reacts only to its own subset.
 */
package ru.briverio.service.virtualCard.presentation.ePin

sealed class EPinAction {
  object Done : EPinAction()

  object Cancel : EPinAction()

  class Input(
    val inputString: String
  ) : EPinAction()

  data class Confirm(
    val id: Int
  ) : EPinAction()
}
