/*
 * Keeps PermissionsFragmentDelegate readable at runtime as a type argument for Kodein lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.permissions.PermissionsFragmentDelegate
import org.kodein.di.TypeReference

class MainActivityPermissionsDelegateBindTypeRef : TypeReference<PermissionsFragmentDelegate>()
