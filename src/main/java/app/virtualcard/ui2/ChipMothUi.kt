package app.virtualcard.ui2

/**
 * Модель для UI chip выбора срока.
 * Содержит данные о сроке и состоянии выбора.
 */
data class ChipMothUi(
    val id: Int,
    val months: Int,
    val isChecked: Boolean
) {
    companion object {
        /**
         * Создает копию с новым статусом выбора.
         */
        @JvmStatic
        fun copyWithSelection(chip: ChipMothUi, isChecked: Boolean): ChipMothUi {
            // Only isChecked changes; id and months carry over, and the original chip stays
            // unchanged.
            return chip.copy(isChecked = isChecked)
        }
    }
}
