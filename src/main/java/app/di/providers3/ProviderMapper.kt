/*
 * Builds the domain Provider from a network provider. It resolves the logo URL for the device
 * density through the injected Context. Each network field wrapper becomes the matching string or
 * select field, with labels, names, descriptions and the required flag copied across.
 */
package app.di.providers3

import android.content.Context
import javax.inject.Inject
import ru.briverio.core.entity.provider.ProviderFieldNetwork.SelectFieldNetworkWrapper
import ru.briverio.core.entity.provider.ProviderFieldNetwork.StringFieldNetworkWrapper
import ru.briverio.core.utils.StringUtils.parseValidUrl
import ru.briverio.service.home.data.entity.ProviderNetwork
import ru.briverio.service.home.domain.model.Provider
import ru.briverio.service.home.domain.model.ProviderField
import ru.briverio.service.home.domain.model.ProviderOption

class ProviderMapper @Inject constructor(
  private val context: Context
) {

  fun toProvider(providerNetwork: ProviderNetwork): Provider {
    return Provider(
        id = providerNetwork.id,
        inn = providerNetwork.inn,
        name = providerNetwork.name,
        logo = providerNetwork.logo?.urlForDensity(context)?.parseValidUrl(),
        fields = providerNetwork.fields?.map { field ->
          when(field) {
            is StringFieldNetworkWrapper -> ProviderField.StringField(
                format = field.format,
                label = field.label,
                description = field.description,
                name = field.name,
                required = field.required
            )
            is SelectFieldNetworkWrapper -> ProviderField.SelectField(
                label = field.label,
                name = field.name,
                description = field.description,
                options = field.options.map { option -> ProviderOption(label = option.label, value = option.value) },
                required = field.required
            )
          }
        }
    )
  }
}
