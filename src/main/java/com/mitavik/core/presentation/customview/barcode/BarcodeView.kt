/*
 * A layout that shows a barcode image, sizes it once at construction from a `barcodeImageHeight`
 * XML attribute, and then loads the picture from a URL through Coil's shared image loader. The
 * height is set before any image arrives, so the space for the barcode is reserved even while
 * loading; `setBarcode` may be called repeatedly, and each call enqueues a fresh request for the
 * same image view.
 */
package com.mitavik.core.presentation.customview.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.imageLoader
import coil.request.ImageRequest
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewBarcodeBinding

class BarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewBarcodeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The styled-attribute array is recycled right after `apply` returns, so every attribute
        // read must stay inside this block.
        context.obtainStyledAttributes(attrs, R.styleable.BarcodeView).apply {
            binding.barcodeImage.apply {
                val defaultHeight =
                    context.resources.getDimensionPixelSize(R.dimen.default_barcode_height)
                // When the attribute is absent, the height falls back to the
                // `default_barcode_height` dimension resource.
                val height =
                    getDimensionPixelSize(R.styleable.BarcodeView_barcodeImageHeight, defaultHeight)
                (layoutParams as? LayoutParams)?.apply {
                    this.height = height
                    // Assigning the params back makes the view request a new layout, so the
                    // changed height takes effect.
                    layoutParams = this
                }
            }
        }.recycle()
    }

    fun setBarcode(barcodeUrl: String) {
        with(binding.barcodeImage) {
            // The request runs asynchronously, so the image appears some time after this call
            // returns.
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(barcodeUrl)
                    .target(this)
                    .build()
            )
        }
    }
}
