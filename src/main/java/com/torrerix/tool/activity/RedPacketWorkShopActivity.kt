/*
 * An Android screen for composing a red-packet image: a picked photo sits in a container together
 * with stickers, movable text stickers, an effect overlay and freehand drawing. The container is
 * passed to ImageUtils, and the resulting Uri is stored in one of two view-model lists.
 * onViewInflate wires the handlers, applies the theme from intent JSON, then sets the screen mode
 * from intent extras, in that order. Each edit action pushes an OperationRecord onto a capped
 * history with a cursor. Undo and redo move the cursor and reverse or replay that record, and
 * updateButtonStates keeps the back and next controls in step with the cursor.
 */
package com.torrerix.tool.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.component.util.PermissionUtil
import com.torrerix.component.util.ToastUtils
import com.torrerix.tool.data.OperationRecord
import com.torrerix.tool.data.OperationType
import com.torrerix.tool.data.RedPacketWorkShopData
import com.torrerix.tool.data.RedPacketWorkShopDataProvider
import com.torrerix.tool.databinding.ToolActivityRedPacketWorkshopBinding
import com.torrerix.tool.databinding.ToolIncludeRedpacketWorkshopBinding
import com.torrerix.tool.dialog.RedPacketCertainDialog
import com.torrerix.tool.utils.ClicksUtils
import com.torrerix.tool.utils.ImageUtils
import com.torrerix.tool.view.MovableTextStickerView
import com.torrerix.tool.view.StickerView
import com.torrerix.tool.viewmodel.RedPacketWorkShopViewmodel
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class RedPacketWorkShopActivity : BaseActivity<ToolActivityRedPacketWorkshopBinding>() {

    /**
     * Holds the six toolbar item bindings. mutableSetOf keeps insertion order, so initData can
     * label them by index from actionList. The order set in onViewInflate must therefore match
     * actionList.
     */
    private var viewSet = mutableSetOf<ToolIncludeRedpacketWorkshopBinding>()
    /**
     * Starts as an empty default and is replaced only when the intent carries non-blank JSON. Its
     * themeColor is parsed as a color in initData.
     */
    private var data = BaseJsonViewData()
    /**
     * Icon sources handed to every StickerView created when the sticker panel opens.
     */
    private val closeUrl = StringDecoder.huren("")
    private val changeUrl = StringDecoder.huren("")
    private val rotateUrl = StringDecoder.huren("")
    /**
     * StickerViews in creation order. The sticker panel handlers always act on last(), so the
     * sticker being edited must be the final element. Undo and redo remove and re-add entries here
     * alongside the container.
     */
    private val stickerList = mutableListOf<StickerView>()
    /**
     * Becomes true once a photo is picked or an existing edit entry is loaded. The save handler
     * shows a toast and stops while it is false.
     */
    private var isAdd = false
    internal val viewmodel = RedPacketWorkShopViewmodel()//用于处理图片的增删改查
    internal var type = -1 //页面类型（默认为 -1）
    internal var position = -1//params : position 为编辑预览中图片的位置(默认为无)
    /**
     * Starts at the first provided effect and changes when the effect panel picks one or a saved
     * entry is loaded.
     */
    internal var effectImg = RedPacketWorkShopDataProvider.effectsList[0]
    private var stickerImg = RedPacketWorkShopDataProvider.stickerList[0]
    /**
     * Marks the effect overlay as applied. Closing the panel keeps the overlay visible only when
     * this is true, and saving stores effectImg only when it is true, otherwise an empty string.
     */
    internal var isEffectClick = false

    /**
     * Ordered edit history. Records up to currentOperationIndex are applied; records after it are
     * available for redo.
     */
    private val operationHistory: MutableList<OperationRecord> = mutableListOf()
    /**
     * Points at the last applied record; -1 means nothing can be undone.
     */
    private var currentOperationIndex = -1
    /**
     * Cached by updateButtonStates and read by the back and next handlers before calling undo or
     * redo.
     */
    private var canUndo = false
    private var canRedo = false

    /**
     * Opens another instance of this screen in mode 3 from the save handler. On RESULT_OK this
     * screen reruns initDetailView, which reloads the edit list entry the child may have changed.
     */
    private val launcher  =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                initDetailView()
            }
        }

    /**
     * Appends a record at the cursor, dropping any redo tail, and keeps at most 50 entries. view
     * and data are used by undo and redo for view records; drawData is a drawing snapshot for DRAW
     * records.
     */
    private fun addOperationRecord(type: OperationType, view: View? = null, data: Any? = null, drawData: ByteArray? = null) {
        // Drops a drawing snapshot equal to the newest DRAW snapshot at or before the cursor. Both
        // the panel confirm and the stroke-complete callback can report the same bytes. Example:
        // history [DRAW a, TEXT, DRAW b] with cursor 2 gives take(3), and the last DRAW is b; new
        // bytes equal to b are ignored.
        if (drawData != null && drawData.contentEquals(operationHistory.take(currentOperationIndex + 1).lastOrNull { it.type == OperationType.DRAW }?.drawData)) return

        // A new action invalidates redo. Example: 5 records with cursor 2 clears indices 3 and 4
        // before the append.
        if (currentOperationIndex < operationHistory.size - 1) {
            operationHistory.subList(currentOperationIndex + 1, operationHistory.size).clear()
        }

        val record = OperationRecord(type, view, data, System.currentTimeMillis(), drawData)
        operationHistory.add(record)
        currentOperationIndex = operationHistory.size - 1

        Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}$type${StringDecoder.huren("")}${drawData?.size ?: 0}")

        // Caps the history at 50 by dropping the oldest record, and shifts the cursor so it still
        // points at the new record. Example: 51 records with cursor 50 become 50 records with
        // cursor 49.
        if (operationHistory.size > 50) {
            operationHistory.removeAt(0)
            currentOperationIndex--
        }

        updateButtonStates()
    }

    private fun initData() {
        // Labels and icons come from actionList by iteration index, so actionList needs at least
        // as many entries as viewSet.
        viewSet.forEachIndexed { index, binding ->
            binding.tv.text = RedPacketWorkShopDataProvider.actionList[index].title
            Glide.with(applicationContext)
                .load(RedPacketWorkShopDataProvider.actionList[index].url)
                .into(binding.iv)
        }
        // A missing or blank extra leaves the default data in place.
        val jsonData = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (jsonData.isNotBlank()) {
            data = Gson().fromJson(jsonData, BaseJsonViewData::class.java)
        }
        // Color.parseColor throws IllegalArgumentException on strings it cannot parse, so
        // themeColor must be a valid color string here and in the calls below.
        binding.bt.setFgColor(Color.parseColor(data.themeColor))
        binding.preview.setTextColor(Color.parseColor(data.themeColor))
        binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.drawViewDialog.setMThemeColor(data.themeColor)
        binding.stickerViewDialog.setMThemeColor(data.themeColor)
        binding.downLoad.setBackgroundColor(Color.parseColor(data.themeColor))
        JsonBaseUtils.setBackGround(data, binding.root)
        Glide.with(applicationContext).load(StringDecoder.huren(""))
            .into(binding.drawBg)
    }

    /**
     * Mode 0 shows a saved workShopList entry read-only with a download button. Mode 1 previews an
     * edit list entry. Any other mode, including 3 from the save handler, is the editable layout.
     * position -1 means nothing is loaded.
     */
    private fun initDetailView() {
        type = intent.getIntExtra(StringDecoder.huren(""), -1)
        position = intent.getIntExtra(StringDecoder.huren(""), -1)
        when (type) {
            0 -> {
                binding.backPreview.visibility = View.VISIBLE
                binding.downLoad.visibility = View.VISIBLE
                binding.layout.visibility = View.INVISIBLE
                binding.preview.visibility = View.INVISIBLE
                binding.save.visibility = View.INVISIBLE
                binding.cancel.visibility = View.INVISIBLE
                binding.selectIv.visibility = View.INVISIBLE
                if (position != -1) {
                    // The list is reloaded from storage before indexing, so position must be a
                    // valid index into the stored workshop list.
                    viewmodel.getRedPacketWorkShopList(this)
                    Glide.with(applicationContext).load(viewmodel.workShopList[position].imgUrl)
                        .into(binding.customIv)
                    binding.effectsView.setImage(viewmodel.workShopList[position].effectUrl)
                    binding.editTitle.visibility = View.INVISIBLE
                    binding.title.visibility = View.VISIBLE
                    binding.title.text = viewmodel.workShopList[position].title.toString()
                }

                // Repeated taps on the download button within 2000 ms are ignored; the debounce is
                // keyed by the view id.
                binding.downLoad.setOnClickListener {
                    if (ClicksUtils.isFastClick(
                            2000L, binding.downLoad.id
                        )
                    ) {
                        return@setOnClickListener
                    }
                    ImageUtils.saveViewToGallery(this, binding.container,) {
                        ToastUtils.showToast(this, StringDecoder.huren(""), 1000L)
                    }
                }
            }
            1 -> {
                binding.backPreview.visibility = View.VISIBLE
                binding.layout.visibility = View.INVISIBLE
                binding.cancel.visibility = View.INVISIBLE
                binding.selectIv.visibility = View.INVISIBLE
                if (position != -1) {
                    viewmodel.getEditList(this)
                    Glide.with(applicationContext).load(viewmodel.editList[position].imgUrl)
                        .into(binding.customIv)
                    // The effect is restored only when the entry has a non-blank effectUrl. It is
                    // then marked applied so a later save keeps it.
                    if (viewmodel.editList[position].effectUrl.isNotBlank()) {
                        effectImg = viewmodel.editList[position].effectUrl
                        binding.effectsView.setImage(effectImg)
                        isEffectClick = true
                    }
                    binding.editTitle.visibility = View.INVISIBLE
                    binding.title.visibility = View.VISIBLE
                    binding.title.text = viewmodel.editList[position].title.toString()
                }
                // Relabels the buttons for preview mode. The save handler branches on this label
                // text.
                binding.preview.text = StringDecoder.huren("")
                binding.save.text = StringDecoder.huren("")
            }
            else -> {
                if (position != -1) {
                    viewmodel.getEditList(this)
                    Glide.with(applicationContext).load(viewmodel.editList[position].imgUrl)
                        .into(binding.customIv)
                    if (viewmodel.editList[position].effectUrl.isNotBlank()) {
                        effectImg = viewmodel.editList[position].effectUrl
                        binding.effectsView.setImage(effectImg)
                        isEffectClick = true
                    }
                    binding.editTitle.setText(viewmodel.editList[position].title.toString())
                    // The loaded entry already has an image, so saving is allowed without picking
                    // a new photo.
                    isAdd = true
                }
            }
        }


    }

    private fun initDrawView() {
        // Toggles the drawing panel and whether drawView accepts touch input.
        binding.draw.root.setOnClickListener {
            if (binding.drawViewDialog.visibility == View.VISIBLE) {
                binding.drawViewDialog.visibility = View.GONE
                binding.drawView.setIsClickable(false)
                binding.drawBg.visibility = View.GONE
            } else {
                binding.drawViewDialog.visibility = View.VISIBLE
                binding.drawView.setIsClickable(true)
                binding.drawBg.visibility = View.GONE
            }
        }

        // Closing the panel wipes the canvas without adding a history record.
        binding.drawViewDialog.setOnCloseListener {
            binding.drawViewDialog.visibility = View.GONE
            binding.drawView.setIsClickable(false)
            binding.drawBg.visibility = View.GONE
            binding.drawView.clear()
        }

        // Confirming commits the strokes and stores a byte snapshot as a DRAW record. Nothing is
        // recorded when the canvas is empty.
        binding.drawViewDialog.setOnClickListener {
            binding.drawViewDialog.visibility = View.GONE
            binding.drawView.setIsClickable(false)
            binding.drawBg.visibility = View.GONE
            if (binding.drawView.hasDrawingContent()) {
                binding.drawView.saveCurrentDrawing()

                try {
                    val drawingData = binding.drawView.getDrawingData()
                    if (drawingData != null && drawingData.isNotEmpty()) {
                        addOperationRecord(OperationType.DRAW, drawData = drawingData)
                        Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}${drawingData.size}")
                    } else {
                        Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
                    }
                } catch (e: Exception) {
                    Log.e(StringDecoder.huren(""), StringDecoder.huren(""), e)
                    // If taking a snapshot throws, a DRAW record without data is still added.
                    // Undoing it restores the previous DRAW snapshot or clears the canvas. Redoing
                    // it leaves the canvas unchanged.
                    addOperationRecord(OperationType.DRAW)
                }
            } else {
                Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
            }
        }

        binding.drawViewDialog.setProgressCallback { progress ->
            val size = 4 * (1 + progress / 50f)
            binding.drawView.setStrokeWidthDp(size.toInt())
            binding.drawView.setEraserSizeDp(size.toInt())
        }
        binding.drawViewDialog.setPaintChangeListener {
            // The panel's flag switches drawView between painting and erasing.
            binding.drawView.setEraserMode(it)
        }
        binding.drawViewDialog.setOnItemSelectListener {
            // The selected item is a color string and must be parseable by parseColor.
            binding.drawView.setPaintColor(Color.parseColor(it))
        }

        // After each stroke a snapshot is taken on the view's queue 100 ms later and recorded.
        // Identical snapshots are filtered by addOperationRecord.
        binding.drawView.setOnDrawingCompleteListener {
            Log.d(StringDecoder.huren(""), StringDecoder.huren(""))

            binding.drawView.postDelayed({
                try {
                    val drawingData = binding.drawView.getDrawingData()
                    if (drawingData != null && drawingData.isNotEmpty()) {
                        addOperationRecord(OperationType.DRAW, drawData = drawingData)
                        Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}${drawingData.size}")
                    }
                } catch (e: Exception) {
                    Log.e(StringDecoder.huren(""), StringDecoder.huren(""), e)
                }
            }, 100)
        }
    }

    private fun initEffectView() {
        // Opening the panel shows the overlay immediately with the current effectImg as a preview.
        binding.effects.root.setOnClickListener {
            if (binding.effectsViewDialog.visibility != View.VISIBLE) {
                binding.effectsViewDialog.visibility = View.VISIBLE
                binding.effectsView.visibility = View.VISIBLE
                binding.effectsView.setImage(effectImg)
            }
        }
        // Cancel hides the preview overlay unless an effect had already been confirmed.
        binding.effectsViewDialog.setOnCloseListener {
            binding.effectsViewDialog.visibility = View.GONE
            if (!isEffectClick) {
                binding.effectsView.visibility = View.GONE
            }
        }
        // The ADD_EFFECT record carries no view or data. Undo only hides the overlay and clears
        // isEffectClick; redo shows it again.
        binding.effectsViewDialog.setOnClickListener {
            binding.effectsViewDialog.visibility = View.GONE
            isEffectClick = true
            addOperationRecord(OperationType.ADD_EFFECT)
        }
        binding.effectsViewDialog.setOnItemClickListener {
            // A pick updates both the remembered effect and the live preview before the panel is
            // confirmed.
            effectImg = it
            binding.effectsView.setImage(it)
        }
    }

    private fun initStickerView() {
        // Opening the panel creates a new sticker with the last chosen image and adds it to both
        // the container and stickerList.
        binding.sticker.root.setOnClickListener {
            if (binding.stickerViewDialog.visibility != View.VISIBLE) {
                binding.stickerViewDialog.visibility = View.VISIBLE
                val stickerView = StickerView(this).setDeleteIcon(closeUrl).setMirrorIcon(changeUrl)
                    .setRotateIcon(rotateUrl).setStickerImage(stickerImg)
                stickerList.add(stickerView)
                binding.container.addView(stickerView)
            }
        }
        // Cancel removes the container's last child, relying on the sticker added when the panel
        // opened being last.
        binding.stickerViewDialog.setOnCloseListener {
            binding.container.removeViewAt(binding.container.childCount - 1)
            binding.stickerViewDialog.visibility = View.GONE
        }
        binding.stickerViewDialog.setOnClickListener {
            binding.stickerViewDialog.visibility = View.GONE
            // The sticker is confirmed and recorded with its view so that undo can detach it.
            stickerList.last().confirmSticker()
            addOperationRecord(OperationType.ADD_STICKER, stickerList.last())
        }
        binding.stickerViewDialog.setOnItemClickListener {
            stickerImg = it
            stickerList.last().setStickerImage(it)
        }
    }

    private fun initTextView() {
        // Each tap, debounced to once per 2000 ms, adds a text sticker and records it at once,
        // with no confirm step.
        binding.text.root.setOnClickListener {
            if (ClicksUtils.isFastClick(
                    2000L, binding.text.root.id
                )
            ) {
                return@setOnClickListener
            }
            val textStickerView =
                MovableTextStickerView(this).setDeleteIcon(StringDecoder.huren("")).setRotateIcon(StringDecoder.huren(""))
            binding.container.addView(textStickerView)
            addOperationRecord(OperationType.ADD_TEXT, textStickerView)
        }
    }

    private fun initView() {

        // The confirm dialog finishes the screen; the second callback does nothing.
        binding.cancel.setOnClickListener {
            RedPacketCertainDialog(
                this,
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                StringDecoder.huren(""), { finish() }, {}
            ).show()
        }

        binding.back.root.setOnClickListener {
            // The back and next controls are disabled through updateButtonStates, and these flags
            // guard against clicks anyway.
            if (canUndo) {
                undoLastOperation()
            }
        }

        binding.next.root.setOnClickListener {
            if (canRedo) {
                redoNextOperation()
            }
        }

        // Registers the photo picker on selectIv before the other handlers.
        selectImage()
        binding.preview.setOnClickListener {
            // While the edit layout is showing, this switches to preview and hides the text
            // sticker controls. From preview, the button instead asks whether to delete the
            // current edit entry.
            if (binding.layout.visibility == View.VISIBLE) {
                binding.editTitle.visibility = View.INVISIBLE
                binding.layout.visibility = View.GONE
                binding.preview.text = StringDecoder.huren("")
                binding.save.text = StringDecoder.huren("")
                binding.title.visibility = View.VISIBLE
                binding.cancel.visibility = View.INVISIBLE
                binding.selectIv.visibility = View.INVISIBLE
                for (view in binding.container.children) {
                    if (view is MovableTextStickerView) {
                        view.setIsHidden(true)
                    }
                }
                binding.backPreview.visibility = View.VISIBLE
            } else {
                RedPacketCertainDialog(
                    this,
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    {
                        // The list is reloaded before removal so the stored copy is the one
                        // changed. position must still be a valid index into it.
                        if (position != -1) {
                            viewmodel.getEditList(this)
                            viewmodel.editList.removeAt(position)
                            viewmodel.saveEditList(this)
                        }
                        if (type == 1&&position != -1){
                            finish()
                        }
                        if (type == 3) {
                            // finishToActivity with false closes the activities above
                            // RedPacketWorkSetActivity and keeps that screen.
                            ActivityUtils.finishToActivity(RedPacketWorkSetActivity::class.java, false)
                        }
                    },
                    {}
                ).show()
            }


        }

        binding.backPreview.setOnClickListener {
            // Modes 0 and 1 open straight into preview, so back closes the screen. Other modes
            // return from preview to editing and show the text sticker controls again.
            if (type == 1 || type == 0) {
                finish()
            } else {
                binding.layout.visibility = View.VISIBLE
                binding.preview.text = StringDecoder.huren("")
                binding.save.text = StringDecoder.huren("")
                binding.editTitle.visibility = View.VISIBLE
                binding.title.visibility = View.INVISIBLE
                binding.cancel.visibility = View.VISIBLE
                binding.selectIv.visibility = View.VISIBLE
                for (view in binding.container.children) {
                    if (view is MovableTextStickerView) {
                        view.setIsHidden(false)
                    }
                }
                binding.backPreview.visibility = View.GONE
            }
        }

        // A long press asks for confirmation. In mode 3 with a loaded entry it deletes that entry
        // and returns to the set screen; otherwise it only finishes. Returning true consumes the
        // long press.
        binding.selectIv.setOnLongClickListener {
            RedPacketCertainDialog(
                this,
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                StringDecoder.huren(""),
                {
                    if (type == 3 && position != -1) {
                        viewmodel.getEditList(this)
                        viewmodel.editList.removeAt(position)
                        viewmodel.saveEditList(this)
                        ActivityUtils.finishToActivity(RedPacketWorkSetActivity::class.java, false)
                    } else {
                        finish()
                    }
                },
                {}
            ).show()
            true
        }

        binding.save.setOnClickListener {
            // The label decides the action. This branch opens an editable copy of this screen in
            // mode 3 for the same position, and the launcher reloads this screen when the copy
            // succeeds.
            if (binding.save.text == StringDecoder.huren("")) {
                val intent = Intent(this, RedPacketWorkShopActivity::class.java)
                intent.putExtra(StringDecoder.huren(""), Gson().toJson(data))
                intent.putExtra(StringDecoder.huren(""), 3)
                intent.putExtra(StringDecoder.huren(""),position)
                launcher.launch(intent)
                return@setOnClickListener
            }
            if (!isAdd) {
                ToastUtils.showToast(this, StringDecoder.huren(""), 1000L)
                return@setOnClickListener
            }
            // The effect overlay is hidden before the container is captured, so the saved image
            // excludes it; the effect is stored separately as effectUrl.
            binding.effectsView.visibility = View.GONE
            downLoadIv {
                // The gallery Uri is copied to local storage. A null result is stored as an empty
                // path.
                val localUrl = ImageUtils.saveImageFromUri(this, it) ?: ""
                var title = binding.editTitle.text.toString()
                // A blank title or the default text is replaced by a prefix plus the next id from
                // getAndSaveId.
                if (title.isBlank() || title == StringDecoder.huren("")) {
                    title = StringDecoder.huren("") + viewmodel.getAndSaveId(this)
                }
                // This label sends the result to the workshop list. In mode 3 the edit entry it
                // came from is removed and control returns to the set screen.
                if (binding.save.text == StringDecoder.huren("")) {
                    viewmodel.getRedPacketWorkShopList(this)
                    viewmodel.workShopList.add(RedPacketWorkShopData(title,localUrl, if (isEffectClick)effectImg else ""))
                    viewmodel.saveRedPacketWorkShopList(this)
                    if (type == 3 && position != -1) {
                        viewmodel.getEditList(this)
                        viewmodel.editList
                            .removeAt(position)
                        viewmodel.saveEditList(this)
                        ActivityUtils.finishToActivity(RedPacketWorkSetActivity::class.java, false)
                    } else {
                        finish()
                    }

                } else {
                    // Otherwise the edit list is updated in place in mode 3, or a new entry is
                    // appended. RESULT_OK lets the launching screen reload.
                    viewmodel.getEditList(this)
                    if (type == 3 && position != -1) {
                        viewmodel.editList[position].imgUrl = localUrl
                        viewmodel.editList[position].effectUrl = if (isEffectClick)effectImg else ""
                        viewmodel.editList[position].title = title
                    } else {
                        viewmodel.editList.add(RedPacketWorkShopData(title,localUrl, if (isEffectClick)effectImg else ""))
                    }
                    viewmodel.saveEditList(this)
                    setResult(Activity.RESULT_OK)
                    finish()
                }

            }

        }
        // The panel handlers are wired after the main buttons. updateButtonStates then starts undo
        // and redo disabled, because the history is empty.
        initDrawView()
        initStickerView()
        initEffectView()
        initTextView()
        updateButtonStates()
    }

    /**
     * Reverses the record at the cursor, then moves the cursor back one. Does nothing when the
     * cursor is -1.
     */
    private fun undoLastOperation() {
        if (currentOperationIndex >= 0) {
            val record = operationHistory[currentOperationIndex]

            Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}${record.type}${StringDecoder.huren("")}${record.drawData?.size ?: 0}")

            when (record.type) {
                OperationType.ADD_TEXT -> {
                    // The view is removed only while it is still attached, so undoing twice or
                    // undoing after an external removal is harmless.
                    if (record.view != null && record.view.parent != null) {
                        binding.container.removeView(record.view)
                    }
                }

                OperationType.ADD_STICKER -> {
                    if (record.view != null && record.view.parent != null) {
                        binding.container.removeView(record.view)
                        if (record.view is StickerView) {
                            stickerList.remove(record.view)
                        }
                    }
                }

                OperationType.ADD_EFFECT -> {
                    binding.effectsView.visibility = View.GONE
                    isEffectClick = false
                }

                OperationType.DRAW -> {
                    Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
                    // subList excludes the record being undone, so the canvas goes back to the
                    // previous DRAW snapshot. Example: [DRAW a, TEXT, DRAW b] with cursor 2
                    // restores a; with no earlier DRAW the canvas is cleared.
                    val before = operationHistory.subList(0, currentOperationIndex).lastOrNull { it.type == OperationType.DRAW }?.drawData
                    if (before != null) {
                        try {
                            Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}${before.size}")
                            binding.drawView.restoreDrawing(before)
                            binding.drawView.invalidate()
                            Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
                        } catch (e: Exception) {
                            Log.e(StringDecoder.huren(""), StringDecoder.huren(""), e)
                            binding.drawView.clear()
                            binding.drawView.invalidate()
                        }
                    } else {
                        Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
                        binding.drawView.clear()
                        binding.drawView.invalidate()
                    }
                }

                OperationType.DELETE_VIEW -> {
                    // The parent captured by recordDeleteOperation is kept in data. The view is
                    // re-added as that parent's last child, not at its former index.
                    if (record.view != null && record.data != null) {
                        if (record.data is ViewGroup) {
                            record.data.addView(record.view)
                        }
                    }
                }

                // Modify records take a history slot but neither undo nor redo changes anything
                // for them.
                OperationType.MODIFY_VIEW -> {
                }
            }

            currentOperationIndex--
            updateButtonStates()
        }
    }

    /**
     * Advances the cursor first, then reapplies that record. Does nothing when no redo records
     * remain.
     */
    private fun redoNextOperation() {
        if (currentOperationIndex < operationHistory.size - 1) {
            currentOperationIndex++
            val record = operationHistory[currentOperationIndex]

            Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}${record.type}${StringDecoder.huren("")}${record.drawData?.size ?: 0}")

            when (record.type) {
                OperationType.ADD_TEXT -> {
                    if (record.view != null) {
                        // addView would fail if the view were still attached. Undo detaches these
                        // views, so on this path they arrive without a parent.
                        binding.container.addView(record.view)
                    }
                }

                OperationType.ADD_STICKER -> {
                    if (record.view != null) {
                        binding.container.addView(record.view)
                        if (record.view is StickerView) {
                            stickerList.add(record.view)
                        }
                    }
                }

                OperationType.ADD_EFFECT -> {
                    binding.effectsView.visibility = View.VISIBLE
                    isEffectClick = true
                }

                OperationType.DRAW -> {
                    Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
                    if (record.drawData != null) {
                        try {
                            Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}${record.drawData.size}")
                            // Redo restores the snapshot stored in the record itself, whereas undo
                            // restores the one before it.
                            binding.drawView.restoreDrawing(record.drawData)
                            binding.drawView.invalidate()
                            Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
                        } catch (e: Exception) {
                            Log.e(StringDecoder.huren(""), StringDecoder.huren(""), e)
                            binding.drawView.clear()
                            binding.drawView.invalidate()
                        }
                    } else {
                        Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
                    }
                }

                OperationType.DELETE_VIEW -> {
                    // Reapplies a deletion by detaching the view from whatever parent it has now.
                    if (record.view != null && record.view.parent != null) {
                        (record.view.parent as? ViewGroup)?.removeView(record.view)
                    }
                }

                OperationType.MODIFY_VIEW -> {
                }
            }

            updateButtonStates()
        }
    }

    /**
     * Undo needs an applied record; redo needs records after the cursor. Example: 3 records with
     * cursor 2 enables undo and disables redo. Cursor -1 with 3 records does the reverse. A
     * disabled control is dimmed to half alpha.
     */
    private fun updateButtonStates() {
        canUndo = currentOperationIndex >= 0
        canRedo = currentOperationIndex < operationHistory.size - 1

        binding.back.root.isEnabled = canUndo
        binding.next.root.isEnabled = canRedo

        binding.back.root.alpha = if (canUndo) 1.0f else 0.5f
        binding.next.root.alpha = if (canRedo) 1.0f else 0.5f
    }

    private fun selectImage() {
        ImageSelectUtil.getSelectImage(
            this, this, binding.selectIv, StringDecoder.huren(""), binding.permission
        ) {
            // Picking a photo enables saving and shows the image in customIv.
            isAdd = true
            Glide.with(applicationContext).load(it)
                .into(binding.customIv)
        }
    }

    /**
     * Runs the capture at once when the permission is already granted. Otherwise it requests the
     * permission and captures in the grant callback. Either way call receives the Uri of the saved
     * image.
     */
    private fun downLoadIv(call: (uri: Uri) -> Unit) {
        if (PermissionUtils.isGranted(StringDecoder.huren(""))) {
            ImageUtils.saveViewToGallery(this, binding.container) {
                call(it)
            }
            ToastUtils.showToast(this, StringDecoder.huren(""), 1000L)
        } else {
            PermissionUtil.requestPermissionNoDialog(
                this,
                StringDecoder.huren(""),
                StringDecoder.huren(""),
            ) {
                ImageUtils.saveViewToGallery(this, binding.container) {
                    call(it)
                }
                ToastUtils.showToast(this, StringDecoder.huren(""), 1000L)
            }
        }
    }

    /**
     * Empties the history and resets the cursor, leaving every view as it is.
     */
    fun clearOperationHistory() {
        operationHistory.clear()
        currentOperationIndex = -1
        updateButtonStates()
    }

    fun getOperationHistoryStatus(): String {
        // Reports the total record count and the applied count, which is the cursor plus one.
        return "${StringDecoder.huren("")}${operationHistory.size}${StringDecoder.huren("")}${currentOperationIndex + 1}"
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Must be called while the view is still attached, because its parent is captured now for
     * undo. A detached view or a non-ViewGroup parent leaves data null, and undo then cannot
     * re-add it.
     */
    fun recordDeleteOperation(view: View) {
        addOperationRecord(OperationType.DELETE_VIEW, view, view.parent as? ViewGroup)
    }

    /**
     * Recorded like other actions, so it drops the redo tail, but undo and redo do nothing for it.
     */
    fun recordModifyOperation(view: View, originalData: Any? = null) {
        addOperationRecord(OperationType.MODIFY_VIEW, view, originalData)
    }

    fun testDrawingFunction() {
        // Logs the canvas state and every history record with its snapshot size.
        Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}${binding.drawView.hasDrawingContent()}")
        Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}${binding.drawView.getDrawingData()?.size ?: 0}")
        Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}${operationHistory.size}")
        operationHistory.forEachIndexed { index, record ->
            Log.d(
                StringDecoder.huren(""),
                "${StringDecoder.huren("")}$index${StringDecoder.huren("")}${record.type}${StringDecoder.huren("")}${record.drawData?.size ?: 0}"
            )
        }
    }

    fun testDrawingUndo() {
        Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
        // Goes through the same canUndo guard as the back control.
        if (canUndo) {
            undoLastOperation()
            Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
        } else {
            Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}$canUndo")
        }
    }

    fun testDrawingRedo() {
        Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
        // Goes through the same canRedo guard as the next control.
        if (canRedo) {
            redoNextOperation()
            Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
        } else {
            Log.d(StringDecoder.huren(""), "${StringDecoder.huren("")}$canRedo")
        }
    }

    override fun onViewInflate() {
        // viewSet must be set before initData iterates it. initDetailView runs last, so the mode's
        // visibility settings override the defaults set up before it.
        viewSet = mutableSetOf(
            binding.back,
            binding.sticker,
            binding.effects,
            binding.draw,
            binding.text,
            binding.next
        )
        initView()
        initData()
        initDetailView()
    }

    override fun createViewBinding(): ToolActivityRedPacketWorkshopBinding {
        return ToolActivityRedPacketWorkshopBinding.inflate(LayoutInflater.from(this))
    }


}
