package nl.cytevik.app.utils

import android.content.Context
import kotlin.math.roundToInt

/** Converts this many dp to pixels on the context's display. */
fun Int.toPx(context: Context): Int =
    (this * context.resources.displayMetrics.density).roundToInt()
