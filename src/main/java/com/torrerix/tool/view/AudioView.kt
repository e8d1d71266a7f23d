/*
 * Shows a list of audio tracks fetched through JsonToolViewModel and plays them as one ExoPlayer
 * playlist, with a progress bar and two image animations that follow playback. initData reads the
 * theme color and cover image from data, so settings from setDataJson only take effect if it runs
 * before onCreate. onCreate first wires the list and the player listener in initView, then
 * initData requests the tracks. Each non-null result becomes both the adapter list and the
 * player's media items in the same order, so a row position doubles as a playlist index. Tapping a
 * row's play button switches between playAudio and stopAudio, which start or stop the progress
 * polling and the animations together.
 */
package com.torrerix.tool.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.AudioAdapter
import com.torrerix.tool.data.AudioData
import com.torrerix.tool.data.AudioViewData
import com.torrerix.tool.databinding.ToolViewAudioBinding
import com.torrerix.tool.viewmodel.JsonToolViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class AudioView : JsonBaseView {

    val binding = ToolViewAudioBinding.inflate(LayoutInflater.from(context))

    /**
     * Latest track list from the view model, replaced as a whole on each non-null emission.
     */
    private var dataList: List<AudioData> = ArrayList()

    /**
     * Media items built from dataList, so item i plays row i of the adapter.
     */
    private val audioList: MutableList<MediaItem> = ArrayList()
    val adapter = AudioAdapter()

    /**
     * One player shared by every row, built with the view and released in onDestroy.
     */
    private val exoplayer = ExoPlayer.Builder(context).build()

    /**
     * Defaults stay in place until setDataJson parses non-blank JSON.
     */
    private var data = AudioViewData()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    /**
     * job holds the progress-polling coroutine, and isPlaying is its loop condition, cleared by
     * stopAudio.
     */
    private var job: Job? = null
    private var isPlaying = false

    override fun onCreate() {
        initView()
        initData()
    }

    private fun initAudioList() {
        dataList.forEach {
            audioList.add(MediaItem.fromUri(it.audioUrl))
        }
        // An empty result leaves the player's existing items untouched. REPEAT_MODE_ALL wraps from
        // the last track back to the first, which arrives as an automatic transition in the
        // listener below.
        if (audioList.isNotEmpty()) {
            exoplayer.clearMediaItems()
            exoplayer.setMediaItems(audioList)
            exoplayer.playWhenReady = true
            exoplayer.repeatMode = Player.REPEAT_MODE_ALL
        }
        adapter.setList(dataList)
    }

    private fun initData() {
        binding.progress.setFgColor(Color.parseColor(data.themeColor))
        Glide.with(context.applicationContext).load(data.audioUrl).into(binding.audioIv)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.rotation)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.pan)
        JsonToolViewModel().apply {
            // The view itself is the lifecycle owner, and null emissions are ignored.
            audioLiveData.observe(this@AudioView) {
                if (it != null) {
                    dataList = it
                    initAudioList()
                }
            }
            // The result is posted into audioLiveData and handled by the observer above.
            requestSplitData(
                StringDecoder.decode(""),
                1,
                100,
                AudioData::class.java,
                audioLiveData
            )
        }
    }

    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        adapter.addChildClickViewIds(R.id.play_iv)
        // Clicking the selected item again deselects it and stops playback
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.setMSelectPosition(if (adapter.selectPosition == position) -1 else position)
            if (adapter.selectPosition != -1) {
                playAudio(position)
            } else {
                stopAudio()
            }
        }
        exoplayer.addListener(object : Player.Listener {

            override fun onMediaItemTransition(
                mediaItem: MediaItem?,
                reason: Int
            ) {
                // Keep the highlighted row in sync with the item the player moved to
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO || reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
                    adapter.setMSelectPosition(-1)
                    adapter.setMSelectPosition(exoplayer.currentMediaItemIndex)
                }
                super.onMediaItemTransition(mediaItem, reason)
            }
        })
    }

    private fun playAudio(position: Int) {
        isPlaying = true
        // If the tapped index is already current, play resumes from the paused position.
        // Otherwise, for example current 0 and tap 2, seekTo(2, 0) starts track 2 from its
        // beginning.
        exoplayer.prepare()
        if (exoplayer.currentMediaItemIndex == position) {
            exoplayer.play()
        } else {
            exoplayer.seekTo(position, 0)
            exoplayer.play()
        }
        startProgress()
        startRotation()
        startPan()
    }

    private fun startPan() {
        // The pivot is the horizontal center, one fifth down from the top. Both values are 0 if
        // the view has not been laid out yet.
        binding.pan.pivotX = binding.pan.width / 2f
        binding.pan.pivotY = binding.pan.height / 5f
        // Moves from 0 to 10 over 300 ms, and stopPan runs the same property back from 10 to 0.
        val animator = ObjectAnimator.ofFloat(binding.pan, StringDecoder.decode(""), 0f, 10f)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    private fun startProgress() {
        // Refresh the progress bar once per second while playing
        job = lifecycleScope.launch(Dispatchers.IO) {
            // The loop waits on IO but reads the player on Main. The duration check skips unknown
            // or zero lengths, and 30000 ms of 120000 ms gives 0.25.
            while (isPlaying) {
                launch(Dispatchers.Main) {
                    val currentPosition = exoplayer.currentPosition
                    val duration = exoplayer.duration
                    if (duration > 0) {
                        binding.progress.setProgress(currentPosition.toFloat() / duration.toFloat())
                    }
                }
                delay(1000)
            }
        }
    }

    private var rotationAnimator: ObjectAnimator? = null

    private fun startRotation() {
        stopRotation()
        // Calling stopRotation first resets the angle, so each start begins at 0 and turns once
        // every 5 seconds without end.
        rotationAnimator = ObjectAnimator.ofFloat(binding.rotation, StringDecoder.decode(""), 0f, 360f).apply {
            duration = 5_000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    private fun stopAudio() {
        // Pausing keeps the position, which lets playAudio resume the same track where it stopped.
        isPlaying = false
        exoplayer.pause()

        stopProgress()
        stopRotation()
        stopPan()
    }

    private fun stopPan() {
        binding.pan.pivotX = binding.pan.width / 2f
        binding.pan.pivotY = binding.pan.height / 5f
        val animator = ObjectAnimator.ofFloat(binding.pan, StringDecoder.decode(""), 10f, 0f)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    private fun stopProgress() {
        job?.cancel()
    }

    private fun stopRotation() {
        rotationAnimator?.cancel()
        // Also cancels any property animation on the view and snaps it upright, so the next start
        // does not jump.
        binding.rotation.animate().cancel()
        binding.rotation.rotation = 0f
        rotationAnimator = null
    }

    override fun onDestroy() {
        stopProgress()
        stopRotation()
        // After release the player cannot be used again.
        exoplayer.release()
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the current settings.
        if (dataJson.isNotBlank())
            data = Gson().fromJson(dataJson, AudioViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }
}
