package ru.briverio.core.common

import android.view.ViewGroup

/** Lays the screen out under the navigation bar (BaseFragment.hideSystemUi), as an extension of its root. */
fun ViewGroup.hideSystemUi() = BaseFragment.hideSystemUi(this)
