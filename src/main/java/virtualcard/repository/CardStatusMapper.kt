/*
 * Sets the input card's enabled flag from its state, with "active" giving false, and stores that
 * same object as the repository's lastCard.
 */
package virtualcard.repository

import app.virtualcard.ui2.VirtualCardState

class CardStatusMapper(
    private val repository: VirtualCardRepositoryImpl
) : (VirtualCardState) -> VirtualCardState {

    override fun invoke(input: VirtualCardState): VirtualCardState {
        return input.apply { enabled = state != "active" }
            .also { repository.lastCard = it }
    }
}
