// Stand-in for the app's obfuscated name of the image loader's transition: Glide's own type.
package unnamed

import com.bumptech.glide.request.transition.Transition

typealias k20<T> = Transition<T>
