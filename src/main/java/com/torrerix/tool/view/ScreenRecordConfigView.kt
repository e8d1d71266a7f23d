/*
 * Shows a narrow floating strip with start and stop buttons and an elapsed-time label, and turns
 * it into a saved screen recording. The companion's show and hide keep one instance, its layout
 * params and the WindowManager in static fields. Start begins recording, swaps the visible
 * controls and toggles the view model. Stop ends recording, toggles again, removes the overlay,
 * shows a toast and persists the result. The view is its own LifecycleOwner: it reaches STARTED on
 * attach, so the time observer updates tvTime, and DESTROYED on detach.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.BitmapUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.ScreenRecordUtils
import com.torrerix.tool.data.ScreenRecordData
import com.torrerix.tool.databinding.ToolViewScreenRecordConfigBinding
import com.torrerix.tool.viewmodel.ScreenRecordViewModel
import com.relax.game.utils.util.DisplayUtil
import com.relax.game.utils.util.KVUtil
import org.greenrobot.eventbus.EventBus
import unnamed.StringDecoder
import java.lang.reflect.Type

class ScreenRecordConfigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner {
    /**
     * Inflated without a parent; the root is attached to this FrameLayout in init.
     */
    private val binding = ToolViewScreenRecordConfigBinding.inflate(LayoutInflater.from(context))

    /**
     * Created on first access, which is the observe call in onAttachedToWindow.
     */
    private val viewModel by lazy {
        ScreenRecordViewModel()
    }

    private val lifecycleRegistry = LifecycleRegistry(this)

    companion object {
        // Static, so at most one overlay exists; windowManager also serves as the "currently
        // shown" flag that show checks and hide clears.
        private var floatView: ScreenRecordConfigView? = null
        private var windowLayoutParams: WindowManager.LayoutParams? = null
        private var windowManager: WindowManager? = null

        // Adds the record controls as a floating overlay window, once.
        fun show(context: Context) {
            if (windowManager == null) {
                floatView = ScreenRecordConfigView(context)
                windowManager = context.getSystemService(StringDecoder.decode("")) as WindowManager
                // The strip is 50dp wide and full height. Android accepts
                // TYPE_ACCESSIBILITY_OVERLAY only from an accessibility service, so show needs
                // such a context. FLAG_NOT_FOCUSABLE leaves key input to the windows below.
                windowLayoutParams = WindowManager.LayoutParams(
                    DisplayUtil.dp2px(context, 50),
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSPARENT
                )
                // With top-start gravity, x and y are offsets from the top-left corner, placing
                // the strip flush left and 132dp down.
                windowLayoutParams?.gravity = Gravity.START or Gravity.TOP
                windowLayoutParams?.x = 0
                windowLayoutParams?.y = DisplayUtil.dp2px(context, 132)
                windowManager?.addView(floatView, windowLayoutParams)
            }
        }

        fun hide() {
            // Does nothing if show was never called. Removal is synchronous, so
            // onDetachedFromWindow runs here and moves the lifecycle to DESTROYED before the
            // references are cleared.
            windowManager?.removeViewImmediate(floatView)
            windowManager = null
            floatView = null
        }
    }

    init {
        addView(binding.root)
        // Stays INITIALIZED until attached, so the time observer does not deliver before the view
        // is on screen.
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        GlideUtils.setBackgroundImg(
            StringDecoder.decode(""),
            binding.btnStart
        )
        GlideUtils.setBackgroundImg(
            StringDecoder.decode(""),
            binding.btnStop
        )

        binding.btnStart.setOnClickListener {
            ScreenRecordUtils.startRecording(context)
            binding.btnStart.visibility = GONE
            binding.btnStop.visibility = VISIBLE
            binding.tvTime.visibility = VISIBLE
            binding.stopTip.visibility = VISIBLE
            // toggleRecording runs on both start and stop, so the view model flips twice per
            // session.
            viewModel.toggleRecording()
        }

        binding.btnStop.setOnClickListener {
            ScreenRecordUtils.stopRecording()
            viewModel.toggleRecording()
            // The overlay is removed before saving; saveRecord still uses this view's context
            // after removal.
            hide()
            ToastUtils.showShort(StringDecoder.decode(""))
            saveRecord()
        }
    }

    // Appends the finished recording to the stored list and notifies listeners.
    private fun saveRecord() {
        var recordList = arrayListOf<ScreenRecordData>()
        val kv = KVUtil.getInstance(context)
        // An empty string means nothing is stored yet, and the list starts empty.
        val json = kv.getString(StringDecoder.decode(""), "")
        if (json != "") {
            val listType: Type = object : TypeToken<List<ScreenRecordData?>?>() {}.type
            recordList = Gson().fromJson(json, listType)
        }
        // With no thumbnail nothing is appended, but the list is still written back and the event
        // is still posted. The id is the list size before adding, so with three saved entries the
        // new one gets "3".
        val bitmap = BitmapUtil.getVideoThumbnail(ScreenRecordUtils.getSaveFilePath())
        if (bitmap != null) {
            recordList.add(
                ScreenRecordData(
                    recordList.size.toString(),
                    ScreenRecordUtils.getTimeMillions(),
                    BitmapUtil.bitmapToUri(context, bitmap).toString(),
                    ScreenRecordUtils.getSaveFilePath()
                )
            )
        }
        kv.putString(StringDecoder.decode(""), Gson().toJson(recordList))
        EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // STARTED makes the observer bound to this owner active.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        viewModel.getTime().observe(this) {
            binding.tvTime.text = it
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
