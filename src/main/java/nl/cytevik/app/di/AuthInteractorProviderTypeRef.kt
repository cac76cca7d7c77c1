/*
 * A subclassed TypeReference keeps AuthInteractor's full type at runtime for Kodein bindings.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.AuthInteractor

import org.kodein.di.TypeReference

class AuthInteractorProviderTypeRef : TypeReference<AuthInteractor>()
