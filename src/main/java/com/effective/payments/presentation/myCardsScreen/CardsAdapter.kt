/*
 * Renders card rows from a mutable list that outside code fills. The adapter calls no notify
 * method itself, so whoever changes cards must. Each holder shows the card's brand icon, mask and
 * selection toggle, and hands clicks to listener objects built with the holder and the card.
 */
package com.effective.payments.presentation.myCardsScreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payments.CardDetailsState
import cardtypes.CardType
import com.effective.payments.R
import ui.binding4.CardSwitchItemBinding
import mycards.CardActionClickListener
import mycards.CardToggleListener

internal class CardsAdapter(val callback: MyCardsFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val cards = ArrayList<CardDetailsState.CardData>()

    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only ever creates
     * CardViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardViewHolder).bind(cards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardSwitchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding, callback)
    }

    class CardViewHolder(
        private val binding: CardSwitchItemBinding,
        callback: MyCardsFragment
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stored under the interface type, exposing only setCardActive and confirmDelete to code
         * holding the holder.
         */
        val callback: CardActionCallback = callback

        fun bind(item: CardDetailsState.CardData) = with(binding) {
            trailingIcon.setImageDrawable(
                root.context.getDrawable(
                    when (item.cardType) {
                        CardType.MAIR -> R.drawable.ic_mir
                        CardType.VISA -> R.drawable.ic_visa
                        CardType.MC -> R.drawable.ic_mastercard
                    }
                )
            )
            title.text = item.mask
            leadingIcon.setOnClickListener(CardActionClickListener(this@CardViewHolder, 0, item))
            with(toggle) {
                // Detach the listener while restoring the state so rebinding does not report a change
                setOnCheckedChangeListener(null)
                isChecked = item.isSelected
                setOnCheckedChangeListener(CardToggleListener(this@CardViewHolder, item))
            }
        }
    }

    interface CardActionCallback {
        fun setCardActive(card: CardDetailsState.CardData, active: Boolean)
        fun confirmDelete(position: Int)
    }
}
