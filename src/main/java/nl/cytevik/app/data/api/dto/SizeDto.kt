/*
 * One size entry from the API, a numeric id paired with a label.
 */
package nl.cytevik.app.data.api.dto

data class SizeDto(
    val id: Int,
    val label: String,
)
