/*
 * Base activity that applies a stored language to every context it attaches and sets up its
 * content view. attachBaseContext runs before onCreate, so the locale is in place before any
 * resource is read. setupContentView then uses viewBinding when a subclass supplies one; otherwise
 * it inflates layoutResId into a container built by rootViewBinder.
 */
package ru.briverio.core.common

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.util.Locale
import ru.briverio.core.utils.ViewGroupFactory

public abstract class BaseActivity : AppCompatActivity() {

    @get:LayoutRes
    public abstract val layoutResId: Int

    public open val viewBinding: ViewBinding? = null

    public lateinit var rootViewBinder: ViewGroupFactory

    public fun setupContentView() {
        viewBinding?.let {
            setContentView(it.root)
            return
        }

        // This is reached only when there is no binding, so rootViewBinder must be assigned before
        // this call or it throws.
        val root = rootViewBinder.createContainer(this)
        LayoutInflater.from(this).inflate(layoutResId, root, false).let(root::addView)
    }


    final override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("App Preferences", Context.MODE_PRIVATE)
        val lang = prefs.getString("language_key", "en").toString()

        val locale = Locale(lang)
        val configuration = Configuration(newBase.resources.configuration)
        // This also changes the process-wide default locale, not only this activity's
        // configuration.
        Locale.setDefault(locale)
        configuration.setLocale(locale)

        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }
}
