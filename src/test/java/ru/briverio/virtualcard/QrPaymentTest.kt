package ru.briverio.virtualcard

import android.Manifest
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import app.compose.PreviewContents
import app.ui.CachingMeasurePolicy
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.briverio.common.MainFlow
import ru.briverio.common.MainTabTest
import ru.briverio.service.databinding.FragmentMainVirtualCardBinding
import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.paymentDetails.QrPaymentDetailsFragment
import ru.briverio.qr.presentation.success.SuccessFragment

/**
 * G4: a client with an active card pays by a QR code: the scanned link is prechecked on the server, the payment's
 * details show its merchant and amount, and paying books the purchase. The card's screen opens the scan by its
 * QR button. The camera is a device:
 * the scanned text enters where the analyzer's barcodes enter the app's code.
 */
@RunWith(RobolectricTestRunner::class)
class QrPaymentTest : MainTabTest() {

    @Before
    @After
    fun resetQrInjector() {
        app.qr.di.QrInjectorProvider.instance.reset()
        app.di6.ServiceScreenComponentFactory.instance.reset()
    }

    @Test
    fun clientPaysByQrCode() {
        val client = VirtualCardTest.clientWithCard()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val dashboard = VirtualCardTest.openVirtualCard(MainFlow.mainControllerByPin())
        VirtualCardTest.waitForCardScreen(dashboard)
        val scan = FragmentMainVirtualCardBinding.bind(shown(dashboard).requireView()).mainVirtualCardScanQrButton
        MainFlow.tap(scan)
        MainFlow.waitFor { shown(dashboard) is QrFragment }

        val viewModel = (shown(dashboard) as QrFragment).viewModel
        val scanned = barcode("https://qr.nspk.ru/AS10003?merchant=Coffee&amount=350")
        viewModel.viewModelScope.launch { viewModel.bind(viewModel.analyzeQrCodeUseCase.processBarcodes(listOf(scanned), false)) }
        MainFlow.waitFor { shown(dashboard) is QrPaymentDetailsFragment && texts(dashboard).containsAll(listOf("Coffee", "350")) }

        click(dashboard, "Pay")
        MainFlow.waitFor { shown(dashboard) is SuccessFragment }
        assertEquals(null, client.qrPending)
        assertEquals("Coffee", client.purchases.last().trader())
        assertEquals(0, BigDecimal("350").compareTo(client.purchases.last().amount()))
    }

    /** The alternate preview content draws its icon, so its view takes the icon's size. */
    @Test
    fun alternatePreviewContentDrawsItsIcon() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent(PreviewContents.PreviewContentAlt) }
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        ShadowLooper.idleMainLooper()
        assertTrue(view.width > 0)
    }

    /** A popup whose anchor moved is placed by the anchor's new bounds, though both sizes and the direction stayed. */
    @Test
    fun cachedPopupPositionFollowsItsAnchor() {
        val policy = CachingMeasurePolicy(object : PopupPositionProvider {
            override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize) =
                anchorBounds.topLeft
        })
        val window = IntSize(1080, 1920)
        val popup = IntSize(200, 100)
        policy.calculatePosition(IntRect(0, 100, 50, 150), window, LayoutDirection.Ltr, popup)
        assertEquals(IntOffset(0, 400), policy.calculatePosition(IntRect(0, 400, 50, 450), window, LayoutDirection.Ltr, popup))
    }

    private fun shown(dashboard: Fragment): Fragment = dashboard.childFragmentManager.primaryNavigationFragment!!

    private fun barcode(text: String) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) {
            "getRawValue", "getDisplayValue" -> text
            "getFormat", "getValueType" -> 0
            else -> null
        }
    } as BarcodeSource)

    private fun nodes(dashboard: Fragment): List<SemanticsNode> = MainFlow.semantics(shown(dashboard).requireView())

    private fun text(node: SemanticsNode): String =
        if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].joinToString("") { it.text } else ""

    private fun texts(dashboard: Fragment) = nodes(dashboard).map(::text)

    /** Clicks the button with the label once it is enabled. */
    private fun click(dashboard: Fragment, label: String) {
        val button = { nodes(dashboard).firstOrNull { node -> node.config.contains(SemanticsActions.OnClick) && !node.config.contains(SemanticsProperties.Disabled)
            && (listOf(node) + node.children).any { text(it) == label } } }
        MainFlow.waitFor { button() != null }
        MainFlow.tap(button()!!)
    }
}
