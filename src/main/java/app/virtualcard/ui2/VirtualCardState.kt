package app.virtualcard.ui2

import payment.CardScheme
import java.math.BigDecimal
import ru.briverio.service.virtualCard.data.entity.CardDocumentType
import ru.briverio.service.virtualCard.data.entity.CardDocumentTypeV2

/**
 * Состояние виртуальной карты.
 * @property state - текущее состояние в виде строки
 * @property code - код состояния
 * @property amount - сумма
 * @property request - данные запроса к API
 * @property reason - причина текущего состояния
 * @property paymentSystem - платежная система
 * @property enabled - флаг, изначально false независимо от переданного значения
 * @property subtitle - подзаголовок
 * @property activeFlag - флаг активности
 * @property availableDocuments - доступные документы
 * @property reactivationDocuments - документы для переактивации
 * @property availableDocumentsV2 - доступные документы v2
 * @property needsConfirmation - требуется ли подтверждение
 */
class VirtualCardState(
    val state: String,
    val code: Int,
    val amount: BigDecimal?,
    val request: ApiRequest?,
    val reason: String?,
    val paymentSystem: CardScheme,
    enabled: Boolean,
    val subtitle: String?,
    val activeFlag: Boolean?,
    val availableDocuments: List<CardDocumentType>,
    val reactivationDocuments: List<CardDocumentType>,
    val availableDocumentsV2: List<CardDocumentTypeV2>,
    val needsConfirmation: Boolean
) {

    /**
     * The enabled constructor argument is never read, so every instance starts disabled. This is
     * the only mutable property, so callers must assign true after construction for the card to
     * count as enabled.
     */
    var enabled: Boolean = false
}
