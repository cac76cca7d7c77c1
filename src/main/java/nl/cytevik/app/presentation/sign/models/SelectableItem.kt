/*
 * Gives an item a display name that is resolved through an Android Context.
 */
package nl.cytevik.app.presentation.sign.models

import android.content.Context

interface SelectableItem {
    fun name(context: Context): String
}
