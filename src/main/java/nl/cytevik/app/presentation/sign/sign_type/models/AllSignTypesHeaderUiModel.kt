/*
 * Header for the all-sign-types section. Its label comes from a localized string resource, and it
 * holds no data of its own.
 */
package nl.cytevik.app.presentation.sign.sign_type.models

import android.content.Context
import nl.cytevik.app.R
import nl.cytevik.app.presentation.common.recycler.DiffEntity

class AllSignTypesHeaderUiModel : HeaderUiModel {
    override fun name(context: Context): String {
        return context.getString(R.string.RVV_CODE_SCREEN_ALL_HEADER)
    }

    /**
     * Matches by class alone, so any two instances count as the same item, and their contents
     * always compare equal.
     */
    override fun areItemsTheSame(newItem: DiffEntity): Boolean = newItem is AllSignTypesHeaderUiModel

    override fun areContentsTheSame(newItem: DiffEntity): Boolean = true
}
