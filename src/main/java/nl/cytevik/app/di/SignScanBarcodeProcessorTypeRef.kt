/*
 * Type token for BarcodeProcessor, resolved as SignScanViewModel's first constructor argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_scan.BarcodeProcessor

import org.kodein.di.TypeReference

class SignScanBarcodeProcessorTypeRef : TypeReference<BarcodeProcessor>()
