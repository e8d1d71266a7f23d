// Stand-in for the app's obfuscated name of the image loader's custom target: Glide's own type.
package unnamed

import com.bumptech.glide.request.target.CustomTarget

typealias r10<T> = CustomTarget<T>
