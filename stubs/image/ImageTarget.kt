// Stands for Glide's CustomTarget (original size) under the short name the code uses, whose onResourceReady takes the resource alone: the real target, the transition left out.
package image

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class ImageTarget : CustomTarget<Any>() {
    abstract fun onResourceReady(resource: Any)

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) = onResourceReady(resource)
}
