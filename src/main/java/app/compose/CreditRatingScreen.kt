/*
 * CreditRatingScreen collects the view model's state and passes plain values and lambdas to
 * CreditRatingContent. That function builds a top bar, a bottom terms link, a snackbar host and a
 * body picked from the loading and error flags. After a successful load, ErrorCodeCard fills the
 * body with an image, a heading, the description, a code button and a primary button. Each user
 * action goes back as one ReferralEvent through viewModel.onEvent, so all state changes happen in
 * the view model.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.referral.presentation.ReferralViewModel
import app.theme.AppFontFamily
import app.ui.components.AppOutlinedButton
import uikit.AppButton as AppPrimaryButton
import app.ui.components.TopBarLayout
import uikit.VerticalSpacer
import app.referral4.ReferralEvent

/**
 * Binds the screen to ReferralViewModel. The caller owns snackbarHostState, so messages shown in
 * the host come from outside this function.
 */
@Composable
fun CreditRatingScreen(
    viewModel: ReferralViewModel,
    snackbarHostState: SnackbarHostState,
) {
    // collectAsState subscribes to the view model's state flow and recomposes on each new value.
    // The by delegate reads the current snapshot.
    val state by viewModel.state.collectAsState()

    // Extract data from state
    val isLoading = state.isLoading
    val isError = state.isError
    val description = state.description
    // The state's link field is passed on as code, and ErrorCodeCard shows it inside the outlined
    // button.
    val code = state.link

    // Only values and lambdas cross into CreditRatingContent, so the layout never touches the view
    // model. Each lambda forwards exactly one event.
    CreditRatingContent(
        isLoading = isLoading,
        isError = isError,
        description = description,
        code = code,
        snackbarHostState = snackbarHostState,
        onBack = { viewModel.onEvent(ReferralEvent.Close) },
        onTermClick = { viewModel.onEvent(ReferralEvent.Refresh) },
        onSendLink = { viewModel.onEvent(ReferralEvent.Dismiss) },
        onCopyClick = { viewModel.onEvent(ReferralEvent.Back) }
    )
}

/**
 * Stateless layout: every input arrives as a parameter and every interaction leaves through a
 * callback.
 */
@Composable
fun CreditRatingContent(
    isLoading: Boolean,
    isError: Boolean,
    description: String,
    code: String,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    onTermClick: (Int) -> Unit,
    onSendLink: () -> Unit,
    onCopyClick: () -> Unit
) {
    // TopBarLayout gets the terms link as its bottom bar and a SnackbarHost whose snackbars are
    // drawn by PreviewContents.PreviewContentDefault. The trailing lambda is the body.
    TopBarLayout(
        title = stringResource(2132018475),
        bottomBar = {
            ActionBarLambda(isLoading, isError, onTermClick)
        },
        onBack = onBack,
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = PreviewContents.PreviewContentDefault
            )
        }
    ) {
        // Loading wins, so isLoading=true shows the spinner even when isError is also true. With
        // isLoading=false and isError=true, no branch matches and the body stays empty.
        when {
            isLoading -> CircularProgressIndicator()

            !isError -> ErrorCodeCard(
                code = code,
                description = description,
                onCopyClick = onCopyClick,
                onSendLink = onSendLink
            )
        }
    }
}

/**
 * Reached only when loading has finished without error. Its parts are stacked in a full-size
 * column, centred both ways, with 16dp side padding.
 */
@Composable
fun ErrorCodeCard(
    code: String,
    description: String,
    onCopyClick: () -> Unit,
    onSendLink: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231194),
            contentDescription = null
        )

        VerticalSpacer(16.dp)

        Text(
            text = stringResource(2132017866),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily
        )

        VerticalSpacer(16.dp)

        // Error Description
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        VerticalSpacer(16.dp)

        // Button Actions
        AppOutlinedButton(
            Modifier.fillMaxWidth(),
            {},
            false,
            PaddingValues(0.dp)
        ) {
            // The copy tap is attached to the inner Text, while the button's own onClick is an
            // empty lambda. Only taps on the text area reach onCopyClick.
            Text(
                text = code,
                modifier = Modifier.clickable(onClick = onCopyClick)
            )
        }

        VerticalSpacer(12.dp)

        // height(IntrinsicSize.Min) sizes the button to its content's minimum intrinsic height.
        // The button is always enabled and calls onSendLink.
        AppPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            onClick = onSendLink,
            enabled = true,
            text = stringResource(2132018590)
        )
    }
}
