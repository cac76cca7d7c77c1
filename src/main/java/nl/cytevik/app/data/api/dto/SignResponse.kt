/*
 * Reply to creating a sign, holding a status and only the new sign's id.
 */
package nl.cytevik.app.data.api.dto

data class SignResponse(
    val status: String,
    val result: SignCreateResult,
) {
    data class SignCreateResult(
        val id: Int,
    )
}
