/*
 * Subclassing TypeReference keeps EditCarrierViewModel recoverable from the superclass despite
 * erasure.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierViewModel
import org.kodein.di.TypeReference

class EditCarrierViewModelBindTypeRef : TypeReference<EditCarrierViewModel>()
