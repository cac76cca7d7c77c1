/*
 * Runtime type token naming StreetNameViewModel for Kodein lookups keyed on that type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.street_name.StreetNameViewModel

import org.kodein.di.TypeReference

class StreetNameViewModelTypeRef : TypeReference<StreetNameViewModel>()
