/*
 * Its TypeReference subclass carries SecureAuthRepository, the concrete class, as the runtime type
 * key.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.auth.SecureAuthRepository
import org.kodein.di.TypeReference

class AuthRepositorySingletonTypeRef : TypeReference<SecureAuthRepository>()
