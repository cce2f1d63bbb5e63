package ru.briverio.profile.main.presentation.customerCare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import app.ui.components.TopBarLayoutWithDefaults
import customer.care.ui.CustomerCareScreenContent

/** The hub under a top bar whose back goes back (FilterChangeOrContentHandler kind 1 is this, lowered). */
@Composable
fun CustomerCareFragment.CustomerCareScreen(viewModel: CustomerCareViewModel) = TopBarLayoutWithDefaults(
    stringResource(2132017328), {}, { viewModel.onEvent(CustomerCareViewModel.CustomerCareEvent.BackClick) }, {},
    CustomerCareScreenContent(LocalLayoutDirection.current, this, viewModel.state.collectAsState())
)
