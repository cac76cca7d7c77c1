/*
 * Type token for EditCarrierFragment.Contract.EventDelegate, which is resolved as
 * EditCarrierViewModel's first argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierFragment

import org.kodein.di.TypeReference

class EditCarrierViewModelEventDelegateTypeRef : TypeReference<EditCarrierFragment.Contract.EventDelegate>()
