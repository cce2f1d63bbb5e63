package ru.briverio.core.entity.provider

import com.squareup.moshi.JsonClass

/** A provider's input field, told apart by "kind" (MoshiFactory). */
sealed class ProviderFieldNetwork {

    @JsonClass(generateAdapter = true)
    class SelectFieldNetworkWrapper(
        val label: String,
        val name: String,
        val options: List<Option>,
        val description: String?,
        val required: Boolean
    ) : ProviderFieldNetwork()

    @JsonClass(generateAdapter = true)
    class StringFieldNetworkWrapper(
        val format: String?,
        val label: String,
        val description: String?,
        val name: String,
        val required: Boolean
    ) : ProviderFieldNetwork()
}
