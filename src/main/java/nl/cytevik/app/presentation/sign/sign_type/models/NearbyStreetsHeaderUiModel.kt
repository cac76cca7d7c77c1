/*
 * Header for the nearby-streets section. Its label comes from a localized string resource, and it
 * holds no state.
 */
package nl.cytevik.app.presentation.sign.sign_type.models

import android.content.Context
import nl.cytevik.app.R
import nl.cytevik.app.presentation.common.recycler.DiffEntity

class NearbyStreetsHeaderUiModel : HeaderUiModel {
    override fun name(context: Context): String {
        return context.getString(R.string.STREET_NAME_SCREEN_NEARBY_STREETS_HEADER)
    }

    /**
     * Matched by class only, so the contents check always returns true.
     */
    override fun areItemsTheSame(newItem: DiffEntity): Boolean = newItem is NearbyStreetsHeaderUiModel

    override fun areContentsTheSame(newItem: DiffEntity): Boolean = true
}
