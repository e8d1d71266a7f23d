// Stand-in for the app's obfuscated name of Glide's entry (ks.k = Glide.with, Q0 = into): hands on to Glide.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

object ks {
    fun k(context: Context) = Manager(Glide.with(context))

    class Manager(private val glide: RequestManager) {
        fun load(url: String) = Request(glide.load(url))
    }

    class Request(private val request: RequestBuilder<Drawable>) {
        fun Q0(view: ImageView) = request.into(view)
    }
}
