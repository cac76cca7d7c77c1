/*
 * Pairs a status string with a types payload that may be null.
 */
package nl.cytevik.app.data.api.dto

data class TypesResponse(
    val status: String,
    val result: TypesDto?,
)
