/*
 * Serves sign reads and writes from RestApi, turning each raw response into a domain model through
 * an injected mapper. An in-memory map keyed by sign id lets getSign skip the network; saveSign
 * and editSign fill it and removeSign clears the entry. Add and edit first swap a photo URI for
 * the image's Base64 text.
 */
package nl.cytevik.app.data.sign

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import kotlin.io.copyTo
import kotlin.io.use
import nl.cytevik.app.BuildConfig
import nl.cytevik.app.data.api.AuthorizationPolicy
import nl.cytevik.app.data.api.RestApi
import nl.cytevik.app.data.api.dto.ScannedSignDto
import nl.cytevik.app.data.api.dto.SignDeleteResponse
import nl.cytevik.app.data.api.dto.SignFullResponse
import nl.cytevik.app.data.api.dto.SignResponse
import nl.cytevik.app.data.mapper.IMapper
import nl.cytevik.app.domain.sign.ScannedSignOptionsModel
import nl.cytevik.app.domain.sign.SignDeleteResultModel
import nl.cytevik.app.domain.sign.SignFullResultModel
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.domain.sign.SignOptions
import nl.cytevik.app.domain.sign.SignRepository
import nl.cytevik.app.domain.sign.SignResultModel

class NetworkSignRepository(
    private val context: Context,
    private val api: RestApi,
    private val signActionMapper: IMapper<SignResponse, SignResultModel>,
    private val signDeleteMapper: IMapper<SignDeleteResponse, SignDeleteResultModel>,
    private val signFullMapper: IMapper<SignFullResponse, SignFullResultModel>,
    private val scannedSignMapper: IMapper<ScannedSignDto, ScannedSignOptionsModel>,
) : SignRepository {
    private val signsCache = mutableMapOf<Int, SignModel>()
    private fun saveSign(sign: SignModel) {
        signsCache[sign.id] = sign
    }

    override suspend fun getSign(signId: Int): SignModel {
        val cached = signsCache[signId]
        if (cached != null) {
            return cached
        }
        // On a miss the fetched sign is returned without being added to the cache.
        return signFullMapper.fromRaw(api.getSign(signId)).sign
    }

    override suspend fun editSign(signId: Int, options: SignOptions): SignModel {
        // The cache is updated only after the API call and mapping succeed, so a thrown error
        // leaves the old entry in place.
        return signFullMapper.fromRaw(api.editSign(signId, withPhotoContent(options))).sign.also { signsCache[signId] = it }
    }

    // The photo URI is replaced by the Base64-encoded content of the image
    private fun withPhotoContent(options: SignOptions): SignOptions {
        val photo = options.photo ?: return options
        val uri = Uri.parse(photo)
        // openInputStream may return null, in which case photoData is null and the copied options
        // carry no photo.
        val photoDataStream = context.contentResolver.openInputStream(uri)
        val photoData = photoDataStream?.use { input ->
            ByteArrayOutputStream().use { baos ->
                Base64OutputStream(baos, Base64.DEFAULT).use { output ->
                    input.copyTo(output)
                }
                // Read only after the inner use block has closed the Base64 stream, since closing
                // writes its final bytes and padding.
                baos.toString()
            }
        }
        return options.copy(photo = photoData)
    }

    override suspend fun removeSign(signId: Int): SignResultModel =
        signDeleteMapper.fromRaw(api.deleteSign(signId)).let {
            // Runs only after the delete call and mapping return; result is true only when the
            // response says exactly ok.
            signsCache.remove(signId)
            SignResultModel(
                    result = it.result == "ok",
                    signId = signId
            )
        }

    override suspend fun addSign(options: SignOptions): SignResultModel {
        return signActionMapper.fromRaw(api.addSign(withPhotoContent(options)))
    }

    override suspend fun saveSign(signs: List<SignModel>) {
        signs.forEach { saveSign(it) }
    }

    override suspend fun getScannedSignOptions(url: String): ScannedSignOptionsModel {
        // Takes the text after the last slash, e.g. a url ending in /ab12 gives ab12; with no
        // slash the whole url is used.
        val tag = url.substring(url.lastIndexOf('/') + 1)
        val link = "${BuildConfig.SIGN_SCAN_URL}/v1/qrcodes/$tag"
        val rawData = api.getScannedSign(AuthorizationPolicy.API, link)
        return scannedSignMapper.fromRaw(rawData)
    }
}
