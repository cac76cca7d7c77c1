/*
 * Receives the signal that the permission request was answered.
 */
package nl.cytevik.app.presentation.permissions

interface  PermissionsFragmentDelegate {
    fun onPermissionRequested()
}
