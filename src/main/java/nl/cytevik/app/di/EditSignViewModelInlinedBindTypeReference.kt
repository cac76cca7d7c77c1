/*
 * Type token that lets Kodein key a binding by the EditSignViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_edit.EditSignViewModel

import org.kodein.di.TypeReference

internal class EditSignViewModelInlinedBindTypeReference : TypeReference<EditSignViewModel>()
