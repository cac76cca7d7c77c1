/*
 * Captures ProfileFragmentDelegate as the generic type argument read at runtime.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.profile.ProfileFragmentDelegate
import org.kodein.di.TypeReference

class MainActivityProfileDelegateBindTypeRef : TypeReference<ProfileFragmentDelegate>()
