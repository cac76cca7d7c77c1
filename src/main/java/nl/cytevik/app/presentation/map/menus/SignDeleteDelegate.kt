/*
 * Callback for confirming a sign's deletion, adding one method to MenuDelegate.
 */
package nl.cytevik.app.presentation.map.menus

import nl.cytevik.app.domain.sign.SignModel

interface SignDeleteDelegate : MenuDelegate {
    fun onSignDeleteConfirm(signModel: SignModel)
}
