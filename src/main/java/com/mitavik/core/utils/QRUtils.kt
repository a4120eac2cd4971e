/*
 * Encodes a string as a ZXing QR code and draws each module as a black or white pixel into a
 * bitmap shown by the ImageView. The work runs in the lifecycle scope once it is started. Any
 * exception during encoding is logged, and the view keeps its previous image.
 */
package com.mitavik.core.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

fun ImageView.loadQR(
    lifecycleScope: LifecycleCoroutineScope,
    encoded: String,
    dimension: Int
) {
    lifecycleScope.launchWhenStarted {
        val writer = QRCodeWriter()

        try {
            val hints = HashMap<EncodeHintType, Any>()
            // A margin of 0 drops the quiet zone, so the code fills the square.
            hints[EncodeHintType.MARGIN] = 0

            val bitMatrix = writer.encode(
                encoded, BarcodeFormat.QR_CODE, dimension, dimension, hints)
            bitMatrix.apply {
                // Sized from the matrix, not from dimension. RGB_565 has no alpha, which is enough
                // for pure black and white.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                // iterate lines, columns
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        // set color to pixel depending on bitMatrix result value
                        bitmap.setPixel(x, y, if (get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
                // Resolves to the ImageView, since BitMatrix has no such member.
                setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            Log.e("LoadQR", e.localizedMessage, e)
        }
    }
}
