/*
 * Kodein type token capturing EditSignFragment.Contract.EventDelegate for keyed container lookups.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class SignEditorEditSignDelegateBindTypeRef :
    TypeReference<nl.cytevik.app.presentation.sign.sign_edit.EditSignFragment.Contract.EventDelegate>()
