/*
 * Holds the QR scanner screen's state and turns UI events into state updates, navigation and
 * one-shot effects. State is published as a StateFlow of UiState, while permission prompts and
 * settings requests pass through a channel that the fragment collects. Camera frames and gallery
 * images are analysed in a coroutine tracked by analysisJob. bind routes an analysis result either
 * to MultiActionHandler or to payment details. The analyser is closed when the view model is
 * cleared.
 */
package ru.briverio.qr.presentation

import android.graphics.RectF
import android.net.Uri

import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope

import app.qr.AnalyzeQrCodeUseCase as QrImageAnalyzer
import app.qr.ui.ActionQrToErrorFragment
import app.qr.ui.ActionQrToPaymentDetails
import app.qr.ui.MultiActionHandler
import app.qr.ui.processCameraFrame
import app.qr.ui.processGalleryImage
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

import core.result.Either

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import qrscan.ui.QrScanErrorUi

import ru.briverio.core.utils.StringProvider
import ru.briverio.qr.data.entity.QrPrecheckResponse

class QrViewModel(
  private val navigator: Navigator,
  internal val stringResolver: StringProvider,
  internal val analyzeQrCodeUseCase: QrImageAnalyzer
) : BaseViewModel() {
  data class UiState(
    val isLoading: Boolean = false,
    val error: QrScanErrorUi? = null,
    val errorPermission: QrScanErrorUi? = null,
    val showPermissionRationale: Boolean = false
  )

  internal val _uiState = MutableStateFlow(UiState())
  val uiState = _uiState.asStateFlow()

  /**
   * Created with default capacity, which is a rendezvous channel, so send suspends until the
   * fragment receives. That is why each send is launched in viewModelScope.
   */
  private val _effects = Channel<ViewEffect>()
  val effectFlow = _effects.receiveAsFlow()

  sealed class ViewEffect {
    data class RequestCameraPermission(val rationale: Boolean = false) : ViewEffect()
    data object OpenAppSettings : ViewEffect()
  }

  sealed class UiEvent {
    data class CameraFrameAvailable(val imageProxy: ImageProxy) : UiEvent()
    data class GalleryImageSelected(val uri: Uri) : UiEvent()
    object RequestPermissionClicked : UiEvent()
    data class PermissionStatusChanged(
      val isGranted: Boolean,
      val shouldShowRationale: Boolean
    ) : UiEvent()

    object DismissError : UiEvent()
    object RetryClicked : UiEvent()
    object OpenSettingsRequested : UiEvent()
    object CloseScreen : UiEvent()
    object BackPressed : UiEvent()
  }

  // The first denial without rationale asks for the permission once; later denials show an error.
  private var hasRequestedPermission = false

  /**
   * Tracks the analysis of one frame or image at a time. While this job is active, incoming camera
   * frames are dropped.
   */
  private var analysisJob: Job? = null

  internal var scanArea: RectF? = null

  /** The screen's lambdas send their events by this name. */
  fun onEvent(event: UiEvent) = sendEvent(event)

  fun sendEvent(event: UiEvent) {
    when (event) {
      is UiEvent.CameraFrameAvailable -> {
        // Drops the frame while an analysis is running or an error is shown. The ImageProxy is
        // closed so CameraX can deliver later frames; without this, the image analysis stream
        // would stall.
        if (analysisJob?.isActive == true || _uiState.value.error != null) {
          event.imageProxy.close()
          return
        }
        analysisJob = viewModelScope.launch { processCameraFrame(event.imageProxy) }
      }

      is UiEvent.GalleryImageSelected -> {
        // A gallery image takes priority: the error is cleared, loading is shown, and any running
        // frame analysis is cancelled. bind later sets isLoading back to false.
        _uiState.update { it.copy(isLoading = true, error = null) }
        analysisJob?.cancel()
        analysisJob = viewModelScope.launch { processGalleryImage(event.uri) }
      }

      UiEvent.DismissError -> resetError()
      is UiEvent.PermissionStatusChanged -> {
        // A granted status leaves state unchanged. Example: a first denial without rationale emits
        // a request effect. A later report with rationale shows the open-settings error. A further
        // denial without rationale, with hasRequestedPermission already true, shows the try-again
        // error.
        if (!event.isGranted) {
          if (event.shouldShowRationale) {
            _uiState.update {
              it.copy(
                errorPermission = QrScanErrorUi(
                  title = stringResolver.getString(R.string.qr_error_permission_rationale_title),
                  message = stringResolver.getString(R.string.qr_error_permission_rationale_desc),
                  buttonText = stringResolver.getString(R.string.qr_error_permission_btn_open_settings)
                )
              )
            }
          } else {
            if (!hasRequestedPermission) {
              hasRequestedPermission = true
              viewModelScope.launch { _effects.send(ViewEffect.RequestCameraPermission()) }
            } else {
              _uiState.update {
                it.copy(
                  errorPermission = QrScanErrorUi(
                    title = stringResolver.getString(R.string.qr_error_permission_denied_title),
                    message = stringResolver.getString(R.string.qr_error_permission_denied_desc),
                    buttonText = stringResolver.getString(R.string.qr_error_permission_btn_try_again)
                  )
                )
              }
            }
          }
        }
      }

      UiEvent.RequestPermissionClicked -> {
        // Hides the rationale flag and asks the fragment to launch the system prompt again.
        _uiState.update { it.copy(showPermissionRationale = false) }
        viewModelScope.launch {
          _effects.send(ViewEffect.RequestCameraPermission(rationale = false))
        }
      }

      UiEvent.RetryClicked -> {
        _uiState.update { it.copy(showPermissionRationale = false) }
      }

      UiEvent.OpenSettingsRequested -> {
        // resetError clears only error, so errorPermission stays set while the user is in
        // settings.
        resetError()
        viewModelScope.launch { _effects.send(ViewEffect.OpenAppSettings) }
      }

      UiEvent.BackPressed -> navigator.navigate(NavigationCommand.Back)
      UiEvent.CloseScreen -> {
        resetError()
        navigator.navigate(NavigationCommand.Back)
      }
    }
  }

  /**
   * The left value goes to a MultiActionHandler built with 0 and this view model. The right value
   * is cast to QrPrecheckResponse, and its amount and merchant name build the payment-details
   * destination. In both cases loading is switched off afterwards.
   */
  internal fun bind(res: Either<Any, Any>) {
    res.fold(
      {
        MultiActionHandler(0, this)(it)
      },
      {
        navigator.navigate(
          command = NavigationCommand.To((it as QrPrecheckResponse).let { ActionQrToPaymentDetails(it.amount, it.merchantName) })
        )
      }
    )
    _uiState.update { it.copy(isLoading = false) }
  }

  internal fun showErrorDialog(
    title: String,
    message: String,
    button: String
  ) {
    // The error is shown as a separate destination built from the three texts, leaving UiState
    // untouched.
    val graphError = ActionQrToErrorFragment(
      title = title,
      message = message,
      button = button
    )
    val command = NavigationCommand.To(graphError)
    navigator.navigate(
      command = command
    )
  }

  fun resetError() {
    _uiState.update {
      it.copy(error = null)
    }
  }

  override fun onCleared() {
    // Releases the analyser once the view model is cleared.
    analyzeQrCodeUseCase.close()
  }
}
