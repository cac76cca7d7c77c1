/*
 * Type token that lets Kodein key a binding by the SignScanViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_scan.SignScanViewModel

import org.kodein.di.TypeReference

internal class SignScanViewModelInlinedBindTypeReference : TypeReference<SignScanViewModel>()
