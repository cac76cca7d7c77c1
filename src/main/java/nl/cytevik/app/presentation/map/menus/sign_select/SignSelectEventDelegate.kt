/*
 * Receives the sign-select menu's clicks: either a chosen UI sign or back.
 */
package nl.cytevik.app.presentation.map.menus.sign_select

import nl.cytevik.app.presentation.map.model.SignUiModel

interface SignSelectEventDelegate {
    fun onSignSelected(model: SignUiModel)
    fun onSignBackClicked()
}
