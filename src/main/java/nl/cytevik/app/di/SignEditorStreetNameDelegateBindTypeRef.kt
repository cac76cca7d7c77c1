/*
 * Kodein type token capturing StreetNameFragment.Contract.EventDelegate for keyed container
 * lookups.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class SignEditorStreetNameDelegateBindTypeRef :
    TypeReference<nl.cytevik.app.presentation.street_name.StreetNameFragment.Contract.EventDelegate>()
