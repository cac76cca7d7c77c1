/*
 * Type token for the nested EditSignFragment.Contract.EventDelegate type, kept intact at runtime
 * for Kodein.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_edit.EditSignFragment

import org.kodein.di.TypeReference

class EditSignViewModelEventDelegateTypeRef : TypeReference<EditSignFragment.Contract.EventDelegate>()
