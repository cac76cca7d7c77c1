/*
 * Subclassing TypeReference preserves SignInteractor's generic type at runtime for Kodein
 * resolution.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.sign.SignInteractor

import org.kodein.di.TypeReference

class SignInteractorProviderTypeRef : TypeReference<SignInteractor>()
