/*
 * Captures StreetNameViewModel as a Kodein type token via the generic superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.street_name.StreetNameViewModel
import org.kodein.di.TypeReference

class StreetNameViewModelBindTypeRef : TypeReference<StreetNameViewModel>()
