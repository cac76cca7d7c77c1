/*
 * Callbacks receiving the auth outcome, one for each boolean result.
 */
package nl.cytevik.app.presentation.auth

interface AuthFragmentDelegate {

    fun onAuthorized()

    fun onUnauthorized()
}
