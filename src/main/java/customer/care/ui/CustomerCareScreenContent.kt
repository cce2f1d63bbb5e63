/*
 * Builds the customer care screen body as a lambda that a scaffold calls with its content padding.
 * A vertically scrolling column adds the scaffold insets to fixed margins. Inside it are a title,
 * one card per CustomerCareQuestion entry, a CustomerCareButton and, only when the view model
 * state reports isZenvirenSdkAvailable, a CustomerCareExtraButton. Each click handler is created
 * inside remember, keyed on the fragment and, for cards, the option. A handler is therefore
 * rebuilt only when those keys change, not on every recomposition.
 */
package customer.care.ui

import actions.FragmentAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.customercare.CareButton as CustomerCareButton
import app.customercare.CareCardPreview as CustomerCareExtraButton
import app.customercare.CareCard as CustomerCareOptionItem
import app.theme.AppFonts
import app.theme.ColorPalette
import callbacks.FragmentCallback
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareViewModel

/**
 * This is a plain function returning the composable lambda, so layoutDirection must be supplied by
 * the caller, since start and end insets depend on it. Example: a start inset of 16.dp in
 * left-to-right layout gives 16 + 28 = 44.dp of start padding.
 */
fun CustomerCareScreenContent(
    layoutDirection: LayoutDirection,
    customerCareFragment: CustomerCareFragment,
    contentState: State<CustomerCareViewModel.CustomerCareState>
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.background)
            .verticalScroll(rememberScrollState())
            .padding(
                start = contentPadding.calculateStartPadding(layoutDirection) + 28.dp,
                top = contentPadding.calculateTopPadding() + 24.dp,
                end = contentPadding.calculateEndPadding(layoutDirection) + 28.dp,
                bottom = contentPadding.calculateBottomPadding() + 24.dp
            ),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The title's 8.dp horizontal padding adds to the column's 28.dp margins, so it sits
        // further in than the cards.
        Text(
            text = stringResource(2132018374),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = ColorPalette.textPrimary,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.main,
            lineHeight = 36.sp
        )

        // One card per contact option
        CustomerCareQuestion.entries.forEach { option ->
            CustomerCareOptionItem(
                stringResource(option.titleRes),
                stringResource(option.descriptionRes),
                remember(customerCareFragment, option) { CustomerCareOptionClick(customerCareFragment, option) }
            )
        }

        // The action is remembered per fragment, so the same FragmentAction instance survives
        // recompositions until the fragment changes.
        CustomerCareButton(
            remember(customerCareFragment) { FragmentAction(customerCareFragment, 1) }
        )

        // Reading contentState.value inside the lambda subscribes this scope to state changes, so
        // the extra button appears or disappears when the flag flips.
        if (contentState.value.isZenvirenSdkAvailable) {
            CustomerCareExtraButton(
                remember(customerCareFragment) { FragmentCallback(4, customerCareFragment) }
            )
        }
    }
}
