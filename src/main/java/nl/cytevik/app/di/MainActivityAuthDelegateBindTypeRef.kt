/*
 * Captures AuthFragmentDelegate as the runtime type argument for Kodein.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.auth.AuthFragmentDelegate
import org.kodein.di.TypeReference

class MainActivityAuthDelegateBindTypeRef : TypeReference<AuthFragmentDelegate>()
