/*
 * Wraps a placement value as a selectable item whose display name is looked up in the app's string
 * resources.
 */
package nl.cytevik.app.presentation.sign.models

import android.content.Context
import nl.cytevik.app.R
import nl.cytevik.app.domain.sign.PlacementModel

data class PlacementUiModel(val model: PlacementModel) : SelectableItem {
    override fun name(context: Context): String {
        // The when has no else branch, so each PlacementModel case needs its own title; a new case
        // fails compilation until it is mapped here.
        return when (model) {
            PlacementModel.LEFT -> context.getString(R.string.PLACEMENT_LEFT_TITLE)
            PlacementModel.RIGHT -> context.getString(R.string.PLACEMENT_RIGHT_TITLE)
            PlacementModel.ABOVE -> context.getString(R.string.PLACEMENT_ABOVE_TITLE)
        }
    }
}
