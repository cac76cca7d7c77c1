/*
 * Wraps non-empty scanned text as SignBarcodeData, returning null only for empty text.
 */
package nl.cytevik.app.presentation.sign.sign_scan

class BarcodeProcessor {
    fun validate(data: String): SignBarcodeData? {
        println("sign data: $data")
        return if (data.isEmpty()) null else SignBarcodeData(url = data)
    }
}
