package ru.briverio.core.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** [text] with its part from [start] to [end] in black (the RO reschedule success screen's highlight). */
fun setBlackColorSpan(context: Context, text: String, start: Int, end: Int): SpannableString =
    SpannableString(text).apply {
        setSpan(ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
