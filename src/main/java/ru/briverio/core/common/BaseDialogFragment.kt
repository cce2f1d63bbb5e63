/*
 * Empty common base for dialog fragments that adds nothing to DialogFragment.
 */
package ru.briverio.core.common

import androidx.fragment.app.DialogFragment

public abstract class BaseDialogFragment : DialogFragment()
