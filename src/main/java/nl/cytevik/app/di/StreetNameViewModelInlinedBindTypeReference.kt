/*
 * Type token that lets Kodein key a binding by the StreetNameViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.street_name.StreetNameViewModel

import org.kodein.di.TypeReference

internal class StreetNameViewModelInlinedBindTypeReference : TypeReference<StreetNameViewModel>()
