/*
 * Captures SecureAuthRepository as a reified type key through its TypeReference superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.auth.SecureAuthRepository
import org.kodein.di.TypeReference

class SecureAuthRepositorySingletonTypeRef : TypeReference<SecureAuthRepository>()
