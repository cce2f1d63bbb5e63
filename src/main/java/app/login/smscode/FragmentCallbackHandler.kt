package app.login.smscode

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import app.document.DocumentSource
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.copyStreamToFile
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment
import servicedetails.BaseServiceDetailsFragment
import servicedetails.BaseServiceDetailsViewModel.ViewState
import java.io.File

/**
 * One handler serves three owner fragments. kind picks the branch, and the owner must be the type
 * that branch casts to, or the cast throws ClassCastException.
 */
internal class FragmentCallbackHandler(
    private val owner: BaseNavigationFragment,
    private val kind: Int,
) : (
        Any?
    ) -> Unit {
    override fun invoke(it: Any?) {
        when (this.kind) {
            0 -> {
                // Another version's SMS code screen: its binding has no signUpSmscodeVerificationProgressBar and the tree's
                // DocumentSource.StreamSource holds its stream as document; nothing constructs this kind.
                /*
                val fragment = this.owner as SmsCodeVerificationFragment
                // The callback value must be a DocumentSource here; any other value throws on the
                // cast.
                val documentSource: DocumentSource = it as DocumentSource
                when (documentSource) {
                    DocumentSource.EmptySource -> {
                        fragment.binding.signUpSmscodeVerificationProgressBar.setViewVisibleOrHidden(true)
                        fragment.showMessageDialog(
                            title = fragment.getString(R.string.settings_profile_unexpected_error_title),
                            message = fragment.getString(R.string.document_source_null),
                            positiveButtonText = fragment.getString(R.string.Ok_button_text),
                            positiveListener = { }
                        )
                    }

                    DocumentSource.NullSource -> {
                        fragment.binding.signUpSmscodeVerificationProgressBar.showView()
                    }

                    is DocumentSource.StreamSource -> {
                        val documentResource = documentSource.stream
                        fragment.binding.signUpSmscodeVerificationProgressBar.setViewVisibleOrHidden(true)
                        // Each stream gets a new, uniquely named file in the app's external
                        // documents folder. The prefix and suffix only shape the file name.
                        val tempFile: File = File.createTempFile(
                            "PDF_EXAMPLECO",
                            ".pdf",
                            fragment.requireContext()
                                .getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                        )
                        // The file must be fully written before its URI is handed to another app,
                        // or the viewer may open a truncated PDF.
                        tempFile.copyStreamToFile(documentResource)

                        val intent = Intent(Intent.ACTION_VIEW)
                        // The authority is the package name plus ".provider" and must match the
                        // FileProvider declared for this package, or getUriForFile throws.
                        val uri: Uri = FileProvider.getUriForFile(
                            fragment.requireContext(),
                            fragment.requireContext().packageName + ".provider",
                            tempFile,
                        )
                        intent.setDataAndType(uri, "application/pdf")
                        // Read permission lets the chosen viewer open the content URI. No-history
                        // keeps the viewer off the back stack.
                        intent.flags =
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
                        val chooser = Intent.createChooser(intent, "Open File")
                        // When no app can handle a PDF, startActivity throws. The exception is
                        // caught so the screen stays usable.
                        try {
                            fragment.startActivity(chooser)
                        } catch (e: ActivityNotFoundException) {
                            a_2.a.d("Error: pdf was not opened")
                        }
                    }
                }
                */
            }

            1 -> {
                val fragment = this.owner as PayCardTelvaVexFragment
                fragment.showExitDialog()
            }

            else -> {
                // Every kind other than 0 or 1 lands here, so the owner must be a
                // BaseServiceDetailsFragment.
                val fragment = this.owner as BaseServiceDetailsFragment
                when (val state = it as ViewState) {
                    is ViewState.Cleared -> {
                        fragment.onServiceDetailsLoaded()
                    }

                    is ViewState.Loaded -> {
                        val serviceDetail = state.serviceDetail
                        fragment.prepareServiceDetails()
                        fragment.serviceDetailsView.showDetails(
                            serviceDetail,
                            fragment.multiLanguage.getLanguage(),
                            fragment.showPrimaryAction,
                        )
                    }

                    is ViewState.AmountState -> {
                        val amount = state.amount
                        val termId = state.termId
                        fragment.onServiceDetailsError()
                        fragment.serviceDetailsView.showAmount(termId, amount)
                    }

                    is ViewState.ServiceInfoState -> {
                        fragment.renderServiceDetails(state.serviceInfo)
                        // On the onboarding screen, details already held by the view model are
                        // republished as Loaded, so they render through the Loaded branch.
                        if (fragment.isOnboardingScreen()) {
                            val viewModel = fragment.serviceDetailsViewModel
                            viewModel.details?.let {
                                viewModel.state.value = ViewState.Loaded(it)
                            }
                        }
                    }
                }
            }
        }
        return
    }
}
