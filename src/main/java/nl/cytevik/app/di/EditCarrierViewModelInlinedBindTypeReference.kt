/*
 * Type token that lets Kodein key a binding by the EditCarrierViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierViewModel

import org.kodein.di.TypeReference

internal class EditCarrierViewModelInlinedBindTypeReference : TypeReference<EditCarrierViewModel>()
