/*
 * Type token for EditSignViewModel that Kodein reads from the generic superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_edit.EditSignViewModel
import org.kodein.di.TypeReference

class EditSignViewModelBindTypeRef : TypeReference<EditSignViewModel>()
