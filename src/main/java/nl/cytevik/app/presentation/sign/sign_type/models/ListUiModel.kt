/*
 * Pairs list data with an optional DiffUtil result; indexing and size read straight from data.
 */
package nl.cytevik.app.presentation.sign.sign_type.models

import androidx.recyclerview.widget.DiffUtil

data class ListUiModel<T>(
    val data: List<T>,
    val diff: DiffUtil.DiffResult? = null
) {
    inline operator fun get(index: Int): T = data[index]
    inline val size: Int get() = data.size
}
