/*
 * Runtime type token naming EditCarrierViewModel for Kodein lookups keyed on that type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierViewModel

import org.kodein.di.TypeReference

class EditCarrierViewModelTypeRef : TypeReference<EditCarrierViewModel>()
