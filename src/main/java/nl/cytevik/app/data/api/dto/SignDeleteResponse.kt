/*
 * Pairs two non-null strings, status and result, as a sign delete reply.
 */
package nl.cytevik.app.data.api.dto

data class SignDeleteResponse(val status: String, val result: String)
