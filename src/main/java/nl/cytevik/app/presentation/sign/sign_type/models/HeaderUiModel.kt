/*
 * Diffable section header whose text is resolved through a Context on each call.
 */
package nl.cytevik.app.presentation.sign.sign_type.models

import android.content.Context
import nl.cytevik.app.presentation.common.recycler.DiffEntity

interface HeaderUiModel : DiffEntity {
    fun name(context: Context): String
}
