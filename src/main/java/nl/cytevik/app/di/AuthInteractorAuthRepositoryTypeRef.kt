/*
 * Captures AuthRepository as a runtime type token, kept through the subclass's generic supertype,
 * for Kodein lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.AuthRepository

import org.kodein.di.TypeReference

class AuthInteractorAuthRepositoryTypeRef : TypeReference<AuthRepository>()
