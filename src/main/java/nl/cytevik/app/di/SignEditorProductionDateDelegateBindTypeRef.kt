/*
 * Kodein type token capturing SignProductionDateDialogFragment.Contract.EventDelegate for keyed
 * container lookups.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class SignEditorProductionDateDelegateBindTypeRef :
    TypeReference<nl.cytevik.app.presentation.sign.sign_production_date.SignProductionDateDialogFragment.Contract.EventDelegate>()
