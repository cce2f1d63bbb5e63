package ru.briverio.service.virtualCard.presentation.userAddress

/** The address the client typed on the address step, kept for the zip code step. */
data class AddressDataBaseModel(val address: String)
