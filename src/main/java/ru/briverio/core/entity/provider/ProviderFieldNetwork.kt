package ru.briverio.core.entity.provider

import com.squareup.moshi.JsonClass

/**
 * A field of a provider's payment form, chosen by its "kind" label.
 */
sealed class ProviderFieldNetwork {

    @JsonClass(generateAdapter = true)
    data class SelectFieldNetworkWrapper(
        val label: String,
        val name: String,
        val options: List<Option>,
        val description: String?,
        val required: Boolean,
    ) : ProviderFieldNetwork()

    @JsonClass(generateAdapter = true)
    data class StringFieldNetworkWrapper(
        val format: String?,
        val label: String,
        val description: String?,
        val name: String,
        val required: Boolean,
    ) : ProviderFieldNetwork()
}

@JsonClass(generateAdapter = true)
data class Option(val label: String, val value: String)
