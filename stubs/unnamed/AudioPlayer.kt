// Stand-in for the app's obfuscated audio player names: they hand on to ExoPlayer 2 (AudioMediaItem is its MediaItem).
package unnamed

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

typealias AudioMediaItem = MediaItem

object AudioPlayer {
    class Builder(private val context: Context) {
        fun build(): ExoPlayer = ExoPlayer.Builder(context).build()
    }
}
