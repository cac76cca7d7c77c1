package nl.cytevik.app.presentation.sign.sign_type

import nl.cytevik.app.R
import nl.cytevik.app.presentation.sign.sign_type.models.HeaderUiModel
import nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel

/**
 * Defines the types of layouts that the recycler adapter of this fragment supports.
 * It is responsible to provide the actual layout id for each item.
 */
internal enum class ViewType {

    /**
     * Same item kinds as GRID, mapped to list layouts.
     */
    LIST {
        override fun getLayoutId(item: Any): Int = when (item) {
            is SignTypeUiModel -> R.layout.item_sign_type_list
            is HeaderUiModel -> R.layout.item_header_list
            else -> R.layout.item_unknown
        }
    },

    GRID {
        override fun getLayoutId(item: Any): Int = when (item) {
            is SignTypeUiModel -> R.layout.item_sign_type_grid
            is HeaderUiModel -> R.layout.item_header_grid
            else -> R.layout.item_unknown
        }
    };

    /**
     * Items that are neither a SignTypeUiModel nor a HeaderUiModel fall back to item_unknown.
     */
    abstract fun getLayoutId(item: Any): Int
}
