/*
 * Declares the suspending operations for signs: fetch one by id, which may return null, save a
 * list, edit, add, remove, and read options from a scanned URL.
 */
package nl.cytevik.app.domain.sign

interface SignRepository {

    suspend fun getSign(signId: Int): SignModel?

    suspend fun saveSign(signs: List<SignModel>)

    suspend fun editSign(signId: Int, options: SignOptions): SignModel

    suspend fun addSign(options: SignOptions): SignResultModel

    suspend fun removeSign(signId: Int): SignResultModel

    suspend fun getScannedSignOptions(url: String): ScannedSignOptionsModel
}
