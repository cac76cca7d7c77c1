/*
 * Bind type under which DataModule exposes the AuthRepository singleton, readable at runtime.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.AuthRepository
import org.kodein.di.TypeReference

class AuthRepositoryBindTypeRef : TypeReference<AuthRepository>()
