/*
 * Captures the concrete NetworkLoginRepository class as a runtime type key.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.auth.NetworkLoginRepository
import org.kodein.di.TypeReference

class LoginRepositorySingletonTypeRef : TypeReference<NetworkLoginRepository>()
