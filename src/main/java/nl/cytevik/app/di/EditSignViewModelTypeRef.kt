/*
 * Runtime type token naming EditSignViewModel for Kodein lookups keyed on that type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_edit.EditSignViewModel

import org.kodein.di.TypeReference

class EditSignViewModelTypeRef : TypeReference<EditSignViewModel>()
