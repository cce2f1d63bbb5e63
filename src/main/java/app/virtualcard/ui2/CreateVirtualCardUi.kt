package app.virtualcard.ui2

import core.result.DocumentKind
import java.math.BigDecimal
import ru.briverio.service.transferMoney.data.entity.AvailableTerm
import ru.briverio.service.virtualCard.data.entity.VirtualCardMetaInfo

/**
 * UI модель для экрана создания виртуальной карты.
 *
 * Содержит всю информацию о доступных параметрах и ограничениях:
 * - Текущие настройки выбора
 * - Доступные опции (сроки, документы)
 * - Ограничения по лимитам и стоимости
 * - Метаданные карты
 *
 * @property productId ID продукта.
 * @property currentTerm Выбранный пользователем срок.
 * @property currentLimit Текущий лимит карты.
 * @property terms Список чипов с доступными сроками.
 * @property commissionRate Комиссия по карте.
 * @property minLimit Минимально допустимый лимит.
 * @property maxLimit Максимально допустимый лимит.
 * @property availableTerms Список доступных сроков.
 * @property availableDocuments Доступные документы.
 * @property subscriptionAmount Стоимость подписки к услуге.
 * @property metaInfo Метаданные карты (может быть null).
 */
data class CreateVirtualCardUi(
    val productId: Int,
    val currentTerm: Int,
    val currentLimit: BigDecimal,
    val terms: List<ChipMothUi>,
    val commissionRate: Float,
    val minLimit: BigDecimal,
    val maxLimit: BigDecimal,
    val availableTerms: List<AvailableTerm>,
    val availableDocuments: List<DocumentKind>,
    val subscriptionAmount: BigDecimal,
    val metaInfo: VirtualCardMetaInfo?,
    val insuranceEnable: Boolean,
    val smsInfoEnable: Boolean,
    val amount: BigDecimal,
    val popUpText: String,
    val commissionAmount: BigDecimal?,
    val isOtpConfirmationNeeded: Boolean,
)
