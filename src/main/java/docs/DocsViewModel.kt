package docs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.api.AuthApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import marketing.MarketingConfig
import ru.briverio.core.utils.copyStreamToFile

/** Loads a sign-up document of one kind (GET v2/auth/sign_up/documents/{kind}.pdf) into a file for the PDF view. */
class DocsViewModel(private val authApi: AuthApi, val marketingConfig: MarketingConfig) : ViewModel() {

    val document = MutableLiveData<File>()

    fun loadDocument(kind: String) {
        viewModelScope.launch {
            authApi.downloadSignUpDocument(kind, "pdf").fold({}, { body ->
                document.value = withContext(Dispatchers.IO) {
                    File.createTempFile(kind, ".pdf").also { it.copyStreamToFile(body.byteStream()) }
                }
            })
        }
    }
}
