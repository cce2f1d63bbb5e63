/*
 * Builds a Moshi instance with custom adapters for BigDecimal and the threetenbp date types,
 * fallback-aware enum adapters and two polymorphic factories keyed by a JSON label. Each get()
 * returns a new Moshi, while Holder.INSTANCE gives one shared factory object.
 */
package app.network.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import core.result.DocumentKind
import core.result.ItemKind
import core.result.ProductKindResult
import dagger.internal.Factory
import org.threeten.bp.LocalDateTime as DateTime
import org.threeten.bp.LocalDate as DateValue
import promotion.ProductKind
import ru.briverio.core.entity.provider.ProviderFieldNetwork
import ru.briverio.core.entity.suggestion.SuggestionNetwork
import ru.briverio.core.utils.BigDecimalJsonAdapter
import ru.briverio.core.utils.LocalDateJsonAdapter
import ru.briverio.core.utils.LocalDateTimeJsonAdapter
import java.math.BigDecimal

class MoshiFactory : Factory<Moshi> {

    override fun get(): Moshi {
        // Every adapter is nullSafe, so a JSON null decodes to null without reaching the adapter.
        // For the four enums, a string matching no constant decodes as UNSUPPORTED rather than
        // throwing. The polymorphic factories pick the subtype from the label: {"type":"trader"}
        // yields TraderNetworkWrapper and "service" yields CategoryNetworkWrapper, while for
        // ProviderFieldNetwork the "kind" label chooses between "select" and "string". With no
        // default set, any other label makes Moshi throw JsonDataException.
        return Moshi.Builder()
            .add(BigDecimal::class.java, BigDecimalJsonAdapter().nullSafe())
            .add(DateValue::class.java, LocalDateJsonAdapter().nullSafe())
            .add(DateTime::class.java, LocalDateTimeJsonAdapter().nullSafe())
            .add(
                ProductKind::class.java, EnumJsonAdapter
                    .create(ProductKind::class.java)
                    .withUnknownFallback(ProductKind.UNSUPPORTED)
                    .nullSafe()
            )
            .add(
                DocumentKind::class.java,
                EnumJsonAdapter.create(DocumentKind::class.java).withUnknownFallback(DocumentKind.UNSUPPORTED).nullSafe()
            )
            .add(
                ProductKindResult::class.java,
                EnumJsonAdapter.create(ProductKindResult::class.java)
                    .withUnknownFallback(ProductKindResult.UNSUPPORTED)
                    .nullSafe()
            )
            .add(
                ItemKind::class.java,
                EnumJsonAdapter.create(ItemKind::class.java).withUnknownFallback(ItemKind.UNSUPPORTED).nullSafe()
            )
            .add(
                PolymorphicJsonAdapterFactory.of(SuggestionNetwork::class.java, "type")
                    .withSubtype(SuggestionNetwork.TraderNetworkWrapper::class.java, "trader")
                    .withSubtype(SuggestionNetwork.CategoryNetworkWrapper::class.java, "service")
            )
            .add(
                PolymorphicJsonAdapterFactory.of(ProviderFieldNetwork::class.java, "kind")
                    .withSubtype(ProviderFieldNetwork.SelectFieldNetworkWrapper::class.java, "select")
                    .withSubtype(ProviderFieldNetwork.StringFieldNetworkWrapper::class.java, "string")
            )
            .build()
    }

    object Holder {
        @JvmField
        val INSTANCE = MoshiFactory()
    }
}
