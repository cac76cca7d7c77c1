/*
 * Callbacks the profile screen uses to hand navigation to its host.
 */
package nl.cytevik.app.presentation.profile

interface ProfileFragmentDelegate {
    fun onLoggedOut()
    fun onProfileBackClicked()
}
