/*
 * Subclassing TypeReference keeps AuthInteractor's full type at runtime for AuthViewModelBinding's
 * lookup.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.AuthInteractor

import org.kodein.di.TypeReference

class AuthViewModelAuthInteractorTypeRef : TypeReference<AuthInteractor>()
