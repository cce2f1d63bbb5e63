/*
 * Shows the view model's promo codes as a list and turns clicks and one-shot selection events into
 * navigation. CodesListScreen reads its items from state2. On first composition it dispatches
 * StatusDone and then listens on scope, mapping SelectionMultiple to onAddCode and SelectionSingle
 * to onBackNavigation. The back and continue clicks only dispatch StatusIdle and StatusLoading, so
 * in this file the navigation callbacks run only from that scope collector. Each item is drawn by
 * its status.
 */
package lists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.logging.Logger
import app.referral.PromoCodeStatus
import app.theme.AppFontFamily as appFontFamily
import app.ui.components.TextButton
import app.ui.components.TopBarLayoutWithDefaults
import ru.briverio.lorvarix.R
import uikit.VerticalSpacer
import java.time.format.DateTimeFormatter

@Composable
fun CodesListScreen(
    viewModel: CodesListViewModel,
    onBackNavigation: () -> Unit,
    onAddCode: () -> Unit
) {
    // collectAsState recomposes the screen on each state2 emission, and getItems() is read again
    // on every recomposition.
    val state by viewModel.state2.collectAsState()

    // Keyed on Unit, the effect runs once each time the screen enters composition and is cancelled
    // when it leaves, which also stops the scope collector.
    LaunchedEffect(Unit) {
        viewModel.dispatch(CodesListAction.StatusDone)

        // collect suspends for as long as the effect lives, so any code placed after it in this
        // block would never run.
        viewModel.scope.collect { selection ->
            when (selection) {
                Selection.SelectionMultiple -> onAddCode()
                Selection.SelectionSingle -> onBackNavigation()
            }
        }
    }

    CodesListScaffold(
        codes = state.getItems(),
        onBack = { viewModel.dispatch(CodesListAction.StatusIdle) },
        onAddCode = { viewModel.dispatch(CodesListAction.StatusLoading) }
    )
}

@Composable
fun CodesListScaffold(
    codes: List<PromoCodeUi>,
    onBack: () -> Unit,
    onAddCode: () -> Unit
) {
    TopBarLayoutWithDefaults(
        title = stringResource(id = R.string.Promocodes),
        bottomBar = {},
        onBack = onBack,
        snackbarHost = {}
    ) {
        // The layout's content padding is applied only to the button; the list gets no padding and
        // sits below it in the Column.
        val navigationPadding = it
        Column {
        TextButton(modifier = Modifier.padding(navigationPadding), text = stringResource(id = R.string.Continue), onClick = onAddCode)

        // weight(1f) gives the list all the height left after the button, so a long list scrolls
        // inside that space.
        CodesColumn(
            codes = codes,
            modifier = Modifier.weight(1f)
        )
        }
    }
}

@Composable
fun CodesColumn(modifier: Modifier, codes: List<PromoCodeUi>) {
    LazyColumn(
        modifier = modifier
    ) {
        // No key is given, so rows are identified by their position in codes.
        items(codes) {
            PromoCodeItem(
                promoCode = it,
                modifier = Modifier
            )
        }
    }
}

@Composable
fun PromoCodeItem(
    modifier: Modifier,
    promoCode: PromoCodeUi
) {
    // Used as a statement: the Unsupported branch emits no UI, so such codes take no space in the
    // list.
    when (promoCode.status) {
        PromoCodeStatus.Enabled -> {
            // The pattern gives a two-digit day and month and a four-digit year separated by dots.
            // The time of day is dropped, and the formatter is rebuilt on every recomposition.
            PromoCodeDetails(
                code = promoCode.code,
                finish = promoCode.finish.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                description = promoCode.description,
                modifier = modifier
            )
        }

        PromoCodeStatus.Added -> PromoCodeText(
            code = promoCode.code,
            modifier = modifier
                .padding(8.dp)
                .fillMaxWidth()
        )

        PromoCodeStatus.Unsupported -> Logger.log("Unsupported promo code: $promoCode")
    }
}

/**
 * A padded header with the code and end date, then a full-width divider, then the description with
 * its own padding. The caller's modifier is applied only to the outer column.
 */
@Composable
fun PromoCodeDetails(
    modifier: Modifier,
    code: String,
    finish: String,
    description: String
) {
    Column(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(8.dp)
        ) {
            Text(
                text = code,
                color = Color(0xFFFF5A1E),
                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily
            )

            VerticalSpacer(2.dp)

            Text(
                text = stringResource(id = R.string.PromoCodeFinish, finish),
                color = Color.Gray,
                fontSize = MaterialTheme.typography.bodySmall.fontSize,
                fontFamily = appFontFamily
            )
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth()
        )

        Text(
            text = description,
            modifier = Modifier.padding(8.dp),
            color = Color.Gray,
            fontSize = MaterialTheme.typography.bodyMedium.fontSize,
            fontFamily = appFontFamily
        )
    }
}

/**
 * Uses the same header styling as PromoCodeDetails but shows a fixed added label instead of a
 * date, with no divider or description.
 */
@Composable
fun PromoCodeText(
    modifier: Modifier,
    code: String
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = code,
            color = Color(0xFFFF5A1E),
            fontSize = MaterialTheme.typography.bodyMedium.fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily
        )

        VerticalSpacer(2.dp)

        Text(
            text = stringResource(id = R.string.PromoCodeAdded),
            color = Color.Gray,
            fontSize = MaterialTheme.typography.bodySmall.fontSize,
            fontFamily = appFontFamily
        )
    }
}
