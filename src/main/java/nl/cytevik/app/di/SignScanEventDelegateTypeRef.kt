/*
 * Type token for SignScanFragment.Contract.EventDelegate, resolved as SignScanViewModel's second
 * argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_scan.SignScanFragment

import org.kodein.di.TypeReference

class SignScanEventDelegateTypeRef : TypeReference<SignScanFragment.Contract.EventDelegate>()
