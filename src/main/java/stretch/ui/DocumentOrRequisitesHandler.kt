/*
 * Acts as a single-argument function whose behaviour is fixed by the constructor used: the
 * fragment constructor makes it show the stretch screen's document loading state and fetch a
 * document, and the key-pair constructor makes it turn a RequisitesNetwork into Requisites. kind
 * and target are set together in each constructor, and invoke casts target back to the type that
 * constructor stored. The argument passed to invoke must match as well: a String for documents, a
 * RequisitesNetwork for requisites.
 */
package stretch.ui

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.loan2.LoanEvent
import app.provider.notify.RequisitesUseCase
import com.squareup.moshi.Moshi
import java.security.KeyPair
import javax.crypto.Cipher
import kotlinx.coroutines.launch
import ru.briverio.core.utils.openDocument
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.stretch.presentation.StretchFragment
import ru.briverio.service.virtualCard.data.entity.RequisitesNetwork
import ru.briverio.service.virtualCard.model.Requisites
import ru.briverio.service.virtualCard.model.RequisitesJsonAdapter

// Kind 0 opens a stretch document, kind 1 decrypts card requisites with the key pair.
class DocumentOrRequisitesHandler : (Any?) -> Any? {
    /**
     * 0 selects the document branch of invoke; every other value, including the 1 set here,
     * selects decryption.
     */
    val kind: Int
    val target: Any

    constructor(useCase: RequisitesUseCase, keyPair: KeyPair) {
        kind = 1
        target = keyPair
    }

    constructor(fragment: StretchFragment) {
        kind = 0
        target = fragment
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val documentsType = value as String
                (target as StretchFragment).apply {
                    // The documents text and the loader are made visible before either branch
                    // starts its request.
                    binding.textDocsView.setViewVisibleOrHidden(true)
                    binding.stretchDocumentLoader.showView()
                    if (documentsType == "supplementary agreement") {
                        // A null currentIndex falls back to 0, so the agreement is requested for
                        // 1; an index of 2 requests 3.
                        val index = viewModel.currentIndex ?: 0
                        val stretchViewModel = viewModel
                        val onLoaded = StretchFragmentCallback(this)
                        stretchViewModel.viewModelScope.launch {
                            stretchViewModel.loadStretchAgreement(
                                index + 1,
                                onLoaded
                            )
                        }
                    } else {
                        // Any other documentsType resolves a URL and token for LoanEvent.Load and
                        // opens it with a DocumentLoadedCallback bound to this fragment.
                        val url = viewModel.documentUseCase.resolveDocument(LoanEvent.Load)
                        openDocument(
                            url = url.url,
                            authToken = url.token,
                            documentLoadingProgressInterface = DocumentLoadedCallback(0, this)
                        )
                    }
                }
                // Returns Unit so that the function type's Any? result is filled.
                return Unit
            }

            else -> {
                val keyPair = target as KeyPair
                val network = value as RequisitesNetwork
                val encrypted = network.requisites
                val privateKey = keyPair.private
                // Requisites arrive Base64-encoded and RSA-encrypted with the public half of the pair.
                val decrypted: String? = try {
                    val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
                    cipher.init(Cipher.DECRYPT_MODE, privateKey)
                    val bytes: ByteArray? = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT))
                    if (bytes != null) String(bytes, Charsets.UTF_8) else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                var requisites: Requisites? = null
                // Null or empty plaintext skips parsing and returns null; otherwise the generated
                // Moshi adapter maps the JSON to Requisites, and its result can itself be null.
                if (!decrypted.isNullOrEmpty()) {
                    requisites = RequisitesJsonAdapter(Moshi.Builder().build()).fromJson(decrypted)
                }
                return requisites
            }
        }
    }
}
