/*
 * Gives Kodein a runtime type token for LoginRepository through this subclass's generic supertype.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.LoginRepository

import org.kodein.di.TypeReference

class AuthInteractorLoginRepositoryTypeRef : TypeReference<LoginRepository>()
