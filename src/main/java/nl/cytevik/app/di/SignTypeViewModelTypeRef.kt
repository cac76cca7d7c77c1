/*
 * Runtime type token naming SignTypeViewModel for Kodein lookups keyed on that type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_type.SignTypeViewModel

import org.kodein.di.TypeReference

class SignTypeViewModelTypeRef : TypeReference<SignTypeViewModel>()
