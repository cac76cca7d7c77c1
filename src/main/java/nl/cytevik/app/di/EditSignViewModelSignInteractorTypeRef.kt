/*
 * Subclassing TypeReference keeps SignInteractor as a runtime type for Kodein resolution.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.sign.SignInteractor

import org.kodein.di.TypeReference

class EditSignViewModelSignInteractorTypeRef : TypeReference<SignInteractor>()
