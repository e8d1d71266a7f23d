// Stand-in for the app's obfuscated image-loader entry (ks.k(context).load(model).Q0(imageView)):
// hands on to Glide.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

object ks {
    fun k(context: Context) = Manager(Glide.with(context))

    class Manager(private val manager: RequestManager) {
        fun load(model: String?) = Request(manager.load(model))
    }

    class Request(private val builder: RequestBuilder<Drawable>) {
        fun Q0(view: ImageView) {
            builder.into(view)
        }
    }
}
