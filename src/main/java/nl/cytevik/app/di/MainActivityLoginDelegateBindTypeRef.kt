/*
 * Captures the nested LoginFragment.Contract.LoginFragmentDelegate as a runtime type key.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.login.LoginFragment
import org.kodein.di.TypeReference

class MainActivityLoginDelegateBindTypeRef : TypeReference<LoginFragment.Contract.LoginFragmentDelegate>()
