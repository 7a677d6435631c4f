/*
 * A Glide target that, when a bitmap arrives, sets an ad card's image view to the bitmap's aspect
 * ratio and then loads the same URL into that view at the requested width. kind picks the card: 0
 * means a NativeAdHolder showing a DisplayArticle's image_url, and any other value means an
 * InterstitialAdHolder showing a CustomAd's campaign_image.
 */
package app.article

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calnonex.news.model.CustomAd
import com.calnonex.news.model.DisplayArticle

/**
 * holder and item must match kind, since onResourceReady casts both without checking.
 */
class BannerImageTarget(
    val holder: RecyclerView.ViewHolder,
    val item: Any,
    val overrideWidth: Int,
    val kind: Int,
) : CustomTarget<Any>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        when (kind) {
            0 -> showPlaceholder(placeholder)
            else -> showErrorPlaceholder(placeholder)
        }
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        when (kind) {
            0 -> {
                val bitmap = resource as Bitmap
                // Width over height as a string, a form dimensionRatio accepts, e.g. a 1200x600
                // bitmap gives "2.0".
                val ratio = (bitmap.width.toFloat() / bitmap.height.toFloat()).toString()
                val binding = (holder as NativeAdHolder).binding
                val v = binding.image
                val layoutParams = v.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = ratio
                // Assigning layoutParams back is what makes the view lay out again with the new
                // ratio.
                binding.image.layoutParams = layoutParams
                val imageView = binding.image
                // Only reload when the view still shows the same item
                if (imageView.tag != (item as DisplayArticle).image_url) return
                // Int.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so only the width is fixed to
                // overrideWidth; the decoded resource is cached on disk.
                val requestManager = Glide.with(imageView.context)
                val url = item.image_url
                requestManager.load(url)
                    .override(overrideWidth, Int.MIN_VALUE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView)
            }
            else -> {
                // Same steps as kind 0, but using the interstitial binding and the ad's
                // campaign_image.
                val bitmap = resource as Bitmap
                val ratio = (bitmap.width.toFloat() / bitmap.height.toFloat()).toString()
                val binding = (holder as InterstitialAdHolder).binding
                val v = binding.image
                val layoutParams = v.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = ratio
                binding.image.layoutParams = layoutParams
                val imageView = binding.image
                // Only reload when the view still shows the same item
                if (imageView.tag != (item as CustomAd).campaign_image) return
                val requestManager = Glide.with(imageView.context)
                val url = item.campaign_image
                requestManager.load(url)
                    .override(overrideWidth, Int.MIN_VALUE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView)
            }
        }
    }

    private fun showPlaceholder(placeholder: Drawable?) {}

    private fun showErrorPlaceholder(drawable: Drawable?) {}
}
