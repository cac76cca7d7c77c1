/*
 * Holds a status string and a result string, both non-null.
 */
package nl.cytevik.app.domain.sign

data class SignDeleteResultModel(val status: String, val result: String)
