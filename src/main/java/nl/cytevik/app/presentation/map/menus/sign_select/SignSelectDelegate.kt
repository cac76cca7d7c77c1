/*
 * Menu delegate that receives the domain sign the user picked.
 */
package nl.cytevik.app.presentation.map.menus.sign_select

import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.presentation.map.menus.MenuDelegate

interface SignSelectDelegate : MenuDelegate {
    fun onSignSelected(sign: SignModel)
}
