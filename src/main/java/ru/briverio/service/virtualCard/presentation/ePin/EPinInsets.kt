package ru.briverio.service.virtualCard.presentation.ePin

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars

/** The form of enableEdgeToEdgeWithLightStatusBars the ePIN screens call: the callback gets the system bars' insets. */
internal fun Fragment.enableEdgeToEdgeWithLightStatusBars(lightStatusBars: Boolean, onInsets: (Insets) -> Unit) =
  enableEdgeToEdgeWithLightStatusBars(lightStatusBars) { _, insets ->
    onInsets(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
  }
