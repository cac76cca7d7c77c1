/*
 * Captures SignScanFragment.Contract.EventDelegate as the runtime type argument used for Kodein
 * lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_scan.SignScanFragment
import org.kodein.di.TypeReference

class MainActivitySignScanDelegateBindTypeRef : TypeReference<SignScanFragment.Contract.EventDelegate>()
