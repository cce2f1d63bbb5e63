/*
 * Builds the Compose UI for a modal coupon bottom sheet. bindCouponSheet puts CouponBottomSheet
 * into a ComposeView. CouponBottomSheet collects the controller's uiState and keeps its own copy
 * of the coupon, which dismissing clears. CouponSheet unpacks that coupon into showSheetContent,
 * which wraps a ModalBottomSheet. Inside it, CouponContent shows either a Loader or the coupon
 * section: title, subtitle, description, promo code row and action button.
 */
package app.coupon2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.briverio.core.common.BaseFragment
import uikit.AppButton
import uikit.AppText
import uikit.HorizontalSpacer
import uikit.Loader
import uikit.VerticalSpacer
import app.coupon3.CouponUi

/**
 * While loading, the Loader takes the whole slot with the same modifier; otherwise the section is
 * shown. On the way, the callbacks are renamed: onClose drives the action button and onUseCoupon
 * the promo code row.
 */
@Composable
private fun CouponContent(
    modifier: Modifier,
    isLoading: Boolean,
    title: String?,
    validUntil: String?,
    description: String?,
    promoCode: String?,
    showClose: Boolean,
    onClose: () -> Unit,
    onUseCoupon: () -> Unit,
) {
    if (isLoading) {
        Loader(modifier = modifier)
    } else {
        CouponSection(
            modifier = modifier,
            title = title,
            subTitle = validUntil,
            description = description,
            promocode = promoCode,
            showClose = showClose,
            onButtonClick = onClose,
            onPromocodeClick = onUseCoupon
        )
    }
}

/**
 * The banners' form of [CouponContent]: the banner text is the title, the expiry the subtitle, never loading.
 */
@Composable
internal fun CouponContent(
    modifier: Modifier,
    bannerText: String?,
    titleExpiry: String?,
    descriptionText: String?,
    promoCode: String?,
    showClose: Boolean,
    onClose: () -> Unit,
    onClickCopy: () -> Unit,
) = CouponContent(modifier, false, bannerText, titleExpiry, descriptionText, promoCode, showClose, onClose, onClickCopy)

@Composable
private fun CouponSection(
    modifier: Modifier,
    title: String?,
    subTitle: String?,
    description: String?,
    promocode: String?,
    showClose: Boolean,
    onButtonClick: () -> Unit,
    onPromocodeClick: () -> Unit,
) {
    // The four texts and the promo code row each render nothing when their value is null, but the
    // spacers between them always stay. For example, with no subtitle and no description there is
    // still a 16 dp gap followed by a 10 dp gap.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(title)
        VerticalSpacer(16.dp)
        SubtitleText(subTitle)
        DescriptionText(description)
        VerticalSpacer(10.dp)
        // IntrinsicSize.Min keeps the row's box only as tall as its content needs, while it still
        // spans the full width.
        PromocodeRow(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            promocode = promocode,
            onClick = onPromocodeClick
        )
        VerticalSpacer(10.dp)
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            showClose = showClose,
            onClick = onButtonClick
        )
    }
}

@Composable
private fun SubtitleText(text: String?) {
    text?.let {
        AppText(
            text = it,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun TitleText(text: String?) {
    text?.let {
        AppText(
            text = it,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            fontSize = 26.sp,
            lineHeight = 20.sp
        )
    }
}

@Composable
private fun DescriptionText(text: String?) {
    text?.let {
        AppText(
            text = it,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 21.sp,
        )
    }
}

@Composable
private fun PromocodeRow(
    modifier: Modifier,
    promocode: String?,
    onClick: () -> Unit,
) {
    // This is remembered before the null check, so the same source survives the promo code
    // switching between null and a value.
    val interactionSource = remember { MutableInteractionSource() }
    if (promocode != null) {
        // The box spans the width and centers the row, so only the row itself reacts to taps, not
        // the empty sides.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // Clickable without a ripple indication
            Row(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick() }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2131231228),
                    contentDescription = null
                )
                HorizontalSpacer(7.dp)
                AppText(
                    text = stringResource(2132018384),
                    color = MaterialTheme.colorScheme.onSurface,
                )
                HorizontalSpacer(5.dp)
                AppText(
                    text = promocode,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

@Composable
private fun ActionButton(
    modifier: Modifier,
    showClose: Boolean,
    onClick: () -> Unit,
) {
    // showClose only enables or disables the button. The button is present in every non-loading
    // state.
    AppButton(
        modifier = modifier,
        onClick = onClick,
        enabled = showClose,
        text = stringResource(2132017567)
    )
}

/**
 * The coupon's subTitle is passed in as the expiry line, and the action button hands the same
 * coupon back through onButtonClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponSheet(
    state: SheetState,
    couponUi: CouponUi,
    isLoading: Boolean,
    showClose: Boolean,
    onButtonClick: (CouponUi) -> Unit,
    onMissClick: () -> Unit,
    onPromocodeClick: () -> Unit,
) = with(couponUi) {
    showSheetContent(state,
        title,
        subTitle,
        description,
        promocode,
        isLoading,
        showClose,
        onClose = { onButtonClick(couponUi) },
        onDismiss = onMissClick,
        onUseCoupon = onPromocodeClick
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun showSheetContent(
    bottomSheetState: SheetState,
    title: String?,
    validUntil: String?,
    description: String?,
    promoCode: String?,
    isLoading: Boolean,
    showClose: Boolean,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
    onUseCoupon: () -> Unit,
) {
    // The drag handle slot is empty, so the sheet shows no handle. Dismiss requests from the sheet
    // go to onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = bottomSheetState,
        dragHandle = {},
        content = {
            CouponContent(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 20.dp, bottom = 40.dp),
                isLoading = isLoading,
                title = title,
                validUntil = validUntil,
                description = description,
                promoCode = promoCode,
                showClose = showClose,
                onClose = onClose,
                onUseCoupon = onUseCoupon,
            )
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponBottomSheet(
    couponsBottomSheetController: CouponViewModel,
    showClose: Boolean,
    onHide: () -> Unit,
    onButtonClick: (CouponUi) -> Unit,
    onPromocodeClick: (couponUi: CouponUi) -> Unit,
) {

    // Both survive recomposition. The scope is what runs the hide animation from the dismiss
    // callback, which is outside any composition.
    val bottomSheetState = rememberModalBottomSheetState()
    val sheetScope = rememberCoroutineScope()

    // Remembered hide action; nothing in this function calls it
    val hideSheet = remember<suspend CoroutineScope.() -> Unit>(bottomSheetState) {
        { bottomSheetState.hide() }
    }

    val uiState by couponsBottomSheetController.uiState.collectAsState()

    // This local copy resets to the controller's coupon whenever that coupon changes. After a
    // dismiss sets it to null, it stays null until the controller emits a coupon that is not equal
    // to the previous one.
    var couponUi by remember(uiState.couponUi) { mutableStateOf(uiState.couponUi) }

    // This reruns on every visibility change and also on first composition. It reports onHide
    // whenever the sheet ends up not visible, including when it is hidden from the start.
    LaunchedEffect(bottomSheetState.isVisible) {
        if (!bottomSheetState.isVisible) {
            onHide()
        }
    }
    // The coupon is copied to a val because a delegated local var cannot be smart-cast after the
    // null check. The lambdas below also capture this fixed coupon.
    val current = couponUi
    if (current != null) {

        CouponSheet(
            state = bottomSheetState,
            couponUi = current,
            isLoading = uiState.loading,
            showClose = showClose,
            onButtonClick = onButtonClick,
            // Hides the sheet and drops the shown coupon
            onMissClick = {
                sheetScope.launch {
                    // The hide animation finishes before the coupon is dropped. Clearing it first
                    // would remove the ModalBottomSheet from composition at once, with no
                    // animation.
                    bottomSheetState.hide()
                    couponUi = null
                }
            },
            onPromocodeClick = { onPromocodeClick(current) },
        )
    }
}

/**
 * buttonEnabled is collected inside the composition, so each new value recomposes and toggles the
 * action button. onHide defaults to doing nothing.
 */
fun BaseFragment.bindCouponSheet(
    view: ComposeView,
    controller: CouponViewModel,
    buttonEnabled: StateFlow<Boolean>,
    onHide: () -> Unit = {},
    onButtonClick: (CouponUi) -> Unit,
) {
    view.setContent {
        CouponBottomSheet(
            couponsBottomSheetController = controller,
            showClose = buttonEnabled.collectAsState().value,
            onHide = onHide,
            onButtonClick = onButtonClick,
            onPromocodeClick = { couponUi ->
                println("promocode " + couponUi.promocode)
            }
        )
    }
}
