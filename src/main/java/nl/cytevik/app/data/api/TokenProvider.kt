/*
 * Supplies the nullable auth and API tokens and a way to clear them.
 */
package nl.cytevik.app.data.api

interface TokenProvider {
    val authToken:String?
    val apiToken:String?
    @Throws(InterruptedException::class)
    fun clearTokens()
}
