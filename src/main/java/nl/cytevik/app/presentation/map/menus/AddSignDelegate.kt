/*
 * Menu delegate for adding a sign by QR code or manually.
 */
package nl.cytevik.app.presentation.map.menus

interface AddSignDelegate: MenuDelegate {
    fun onAddSignWithQrCodeClicked()
    fun onAddSignManuallyClicked()
}
