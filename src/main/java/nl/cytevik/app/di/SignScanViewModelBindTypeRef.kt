/*
 * Type token for SignScanViewModel, read from this class's generic superclass at runtime.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_scan.SignScanViewModel
import org.kodein.di.TypeReference

class SignScanViewModelBindTypeRef : TypeReference<SignScanViewModel>()
