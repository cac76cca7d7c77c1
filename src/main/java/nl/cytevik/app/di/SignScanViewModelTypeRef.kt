/*
 * Runtime type token naming SignScanViewModel for Kodein lookups keyed on that type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_scan.SignScanViewModel

import org.kodein.di.TypeReference

class SignScanViewModelTypeRef : TypeReference<SignScanViewModel>()
