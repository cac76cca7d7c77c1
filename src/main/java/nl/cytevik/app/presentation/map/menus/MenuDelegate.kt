/*
 * Cancel and not-implemented callbacks that menus return from getCloseDelegate.
 */
package nl.cytevik.app.presentation.map.menus

interface MenuDelegate {
    fun onCancel()
    fun onNotImplemented()
}
