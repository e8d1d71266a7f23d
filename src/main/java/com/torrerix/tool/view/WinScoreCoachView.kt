/*
 * Provides a tactics board: a transparent DrawingView lies over the field image, and the team
 * buttons add numbered circles at the image centre, which the user can drag. Dots live in dotList
 * and, as the same objects, in historyStack; the refresh button pops the stack to undo the latest
 * addition, and per-team counters give the next number. The colour buttons pick random team
 * colours and recolour that team's dots, and cancel clears the dots and colours. Download renders
 * binding.root to a bitmap and writes a PNG through MediaStore on Android 10 and later, or to a
 * public pictures folder below that. setDataJson picks the football or basketball image.
 */
package com.torrerix.tool.view

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.torrerix.component.util.PermissionUtil
import com.torrerix.component.util.ToastUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.data.WinScoreViewData
import com.torrerix.tool.databinding.ToolViewWinScoreCoachBinding

import java.io.File
import java.io.FileOutputStream
import java.util.Random
import java.util.Stack

import kotlin.math.abs
import kotlin.math.sqrt

import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * Request code for requestPermissions; onRequestPermissionsResult acts only on results that carry
 * it.
 */
private const val REQUEST_WRITE_EXTERNAL_STORAGE = 1001

class WinScoreCoachView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private lateinit var viewData: WinScoreViewData
    private val binding = ToolViewWinScoreCoachBinding.inflate(LayoutInflater.from(context))

    // 颜色管理
    private val team1DefaultColor = Color.parseColor(StringDecoder.huren(""))
    private val team2DefaultColor = Color.parseColor(StringDecoder.huren(""))
    /**
     * New dots take the current colours; changeTeamColor replaces them and resetColors restores
     * the defaults.
     */
    private var team1CurrentColor = team1DefaultColor
    private var team2CurrentColor = team2DefaultColor

    // 球员数量管理
    private var team1DotCount = 0
    /**
     * Per-team counters: a new dot takes the incremented value as its label, so the first team-1
     * dot shows 1. Undo decrements the counter and clear zeroes it.
     */
    private var team2DotCount = 0

    // 存储所有添加的球员
    private val dotList = mutableListOf<DotInfo>()

    // 撤销操作历史栈（存储最近添加的球员）
    private val historyStack = Stack<DotInfo>()

    // 画笔
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Centred white text lets drawText put the number's horizontal centre on the dot's x.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = spToPx(14).toFloat()
        textAlign = Paint.Align.CENTER
    }

    // 球员点大小（直径）
    private val dotSize = dpToPx(38)

    //当前拖拽的球员索引
    private var selectedDotIndex = -1
    /**
     * Finger position minus dot centre, recorded on ACTION_DOWN and kept for the whole drag.
     * selectedDotIndex is -1 when no dot is held.
     */
    private var   offsetX=0f
    private   var offsetY=0f
    // 自定义DrawingView用于绘制球员和拖拽
    private val drawingView = DrawingView(context)

    /**
     * The overlay goes into the image's parent with all four edges constrained to binding.img, so
     * it draws over the image; addNewDot takes its centre from img's size.
     */
    override fun onCreate() {
        addView(binding.root)
        (binding.img.parent as ConstraintLayout).addView(
            drawingView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                topToTop = binding.img.id
                bottomToBottom = binding.img.id
                startToStart = binding.img.id
                endToEnd = binding.img.id
            }
        )
        // initData uses only fixed strings and the current colours, so onCreate does not need
        // setDataJson to have run.
        initView()
        initData()
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Parsing is followed at once by updating the image and title.
        viewData = Gson().fromJson(dataJson, WinScoreViewData::class.java)
        updateViewByData()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun updateViewByData() {
        // 1 selects the football image and 2 basketball; any other value leaves the image and
        // title unchanged.
        when (viewData.FootOrBasket) {
            1 -> {
                binding.img.setImageResource(R.mipmap.win_score_foot)
                binding.title.text = StringDecoder.huren("")
            }

            2 -> {
                binding.img.setImageResource(R.mipmap.win_score_basket)
                binding.title.text = StringDecoder.huren("")
            }

            else -> {
            }
        }
    }

    private fun initView() {
        // 队员1+：添加一个队员球
        binding.team1Plus.setOnClickListener {
            addNewDot(1)
        }

        // 队员2+：添加一个队员球
        binding.team2Plus.setOnClickListener {
            addNewDot(2)
        }

        // 队员1颜色：队员1方换颜色
        binding.team1Color.setOnClickListener {
            changeTeamColor(1)
        }

        // 队员2颜色：队员2方换颜色
        binding.team2Color.setOnClickListener {
            changeTeamColor(2)
        }

        // 取消按钮：清空所有添加的球员
        binding.cancel.setOnClickListener {
            clearAllDots()
            resetColors()
        }

        // 下载按钮：保存图片到相册
        binding.download.setOnClickListener {
            // Saves at once when the permission is held; otherwise passes requireActivity(), two
            // strings and a toast-showing lambda to PermissionUtil, and does not save.
            if (checkStoragePermission()) {
                saveCoachBoard()
            } else {
                PermissionUtil.requestPermissionNoDialog(requireActivity(),
                    StringDecoder.huren(""), StringDecoder.huren(""),
                    { ToastUtils.showToast(context, StringDecoder.huren(""), 1000L) })
            }
        }

        // 刷新按钮：撤销上一步操作
        binding.refresh.setOnClickListener {
            // Undo removes only the most recently added dot; drags and colour changes are not
            // recorded, so they cannot be undone.
            undoLastDot()
        }
    }

    // 初始化数据（加载按钮图片和队伍颜色）
    private fun initData() {
        // Button images load from fixed strings; the swatches show the current team colours.
        Glide.with(context).load(StringDecoder.huren("")).into(binding.cancel)
        Glide.with(context).load(StringDecoder.huren("")).into(binding.download)
        Glide.with(context).load(StringDecoder.huren("")).into(binding.refresh)
        binding.team1Color.setBackgroundColor(team1CurrentColor)
        binding.team2Color.setBackgroundColor(team2CurrentColor)
    }

    // 添加新球员
    private fun addNewDot(team: Int) {
        // 获取画布中心坐标（基于IMG的中心）
        if (binding.img.width == 0 || binding.img.height == 0) {
            // 等待布局完成后再添加
            binding.img.post { addNewDot(team) }
            // Before layout the image has width or height 0, so the call is reposted to run after
            // layout; the counter goes up only when the dot is really added.
            return
        }

        // The dot starts at the image centre in overlay coordinates: a 1000x600 image puts it at
        // (500,300). Several new dots stack on that point until dragged apart.
        val centerX = binding.img.width / 2f
        val centerY = binding.img.height / 2f

        // 增加对应队伍的球员数量
        val number = if (team == 1) ++team1DotCount else ++team2DotCount

        // 创建球员信息
        val dot = DotInfo(
            x = centerX,
            y = centerY,
            color = if (team == 1) team1CurrentColor else team2CurrentColor,
            team = team,
            number = number
        )

        // 添加到列表和历史栈
        dotList.add(dot)
        // The same object goes into both collections, so dragging a dot also moves the entry that
        // undo will later remove.
        historyStack.push(dot)

        // 重绘
        drawingView.invalidate()
    }

    // 改变队伍颜色
    private fun changeTeamColor(team: Int) {
        // 生成随机颜色
        val random = Random()
        // Each channel is drawn independently from 0..255 at full opacity, using a new Random on
        // each call.
        val newColor = Color.rgb(
            random.nextInt(256),
            random.nextInt(256),
            random.nextInt(256)
        )

        // 更新对应队伍的颜色
        if (team == 1) {
            team1CurrentColor = newColor
            binding.team1Color.setBackgroundColor(newColor)
        } else {
            team2CurrentColor = newColor
            binding.team2Color.setBackgroundColor(newColor)
        }

        // 更新该队伍所有球员的颜色
        dotList.forEach {
            if (it.team == team) {
                // Only dots of the chosen team are recoloured, and they take the colour just
                // picked.
                it.color = if (team == 1) team1CurrentColor else team2CurrentColor
            }
        }

        // 重绘
        drawingView.invalidate()
    }

    // 清空所有球员
    private fun clearAllDots() {
        // The history is emptied as well, so undo after clear does nothing.
        dotList.clear()
        team1DotCount = 0
        team2DotCount = 0
        historyStack.clear()
        drawingView.invalidate()
    }

    // 撤销上一步操作
    private fun undoLastDot() {
        if (!historyStack.isEmpty()) {
            val lastDot = historyStack.pop()
            // remove matches by data-class equality on all fields, which the popped object
            // satisfies. The guarded decrements keep the counters at 0 or above.
            dotList.remove(lastDot)

            // 更新球员数量
            if (lastDot.team == 1) {
                if (team1DotCount > 0) {
                    team1DotCount--
                }
            } else {
                if (team2DotCount > 0) {
                    team2DotCount--
                }
            }

            // 重绘
            drawingView.invalidate()
        }
    }

    // 重置颜色为默认值
    private fun resetColors() {
        // Existing dots keep their colours; cancel clears them first, so nothing is left to
        // recolour.
        team1CurrentColor = team1DefaultColor
        team2CurrentColor = team2DefaultColor
        binding.team1Color.setBackgroundColor(team1CurrentColor)
        binding.team2Color.setBackgroundColor(team2CurrentColor)
    }

    // 检查存储权限
    private fun checkStoragePermission(): Boolean {
        // The permission name comes from StringDecoder; the result is true only for
        // PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(
            context,
            StringDecoder.huren("")
        ) == PackageManager.PERMISSION_GRANTED
    }

    // 请求存储权限
    private fun requestStoragePermission() {
        // Permissions can be requested only when the Context is an Activity; otherwise only a
        // toast is shown.
        if (context is Activity) {
            ActivityCompat.requestPermissions(
                context as Activity, arrayOf(
                    StringDecoder.huren("")
                ), REQUEST_WRITE_EXTERNAL_STORAGE
            )
        } else {
            Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
        }
    }

    // 权限请求结果回调（需要在Activity中调用）
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The host Activity has to forward the result. Only grantResults[0] is checked, and an
        // empty array counts as denied.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，执行保存操作
                saveCoachBoard()
            } else {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 保存战术板图片到相册
    private fun saveCoachBoard() {
        // Any exception from either save path, including one rethrown by the inner block, lands in
        // the outer catch, which logs it and shows a toast with its message.
        try {
            // 获取根布局截图
            val bitmap = getViewBitmap(binding.root)
            if (bitmap == null) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return
            }

            // 生成文件名和路径
            val fileName = StringDecoder.huren("") + System.currentTimeMillis() + StringDecoder.huren("")
            val mimeType = StringDecoder.huren("")

            // 适配不同Android版本的存储方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 分区存储
                val contentValues = ContentValues().apply {
                    put(StringDecoder.huren(""), fileName)
                    put(StringDecoder.huren(""), mimeType)
                    put(
                        StringDecoder.huren(""),
                        Environment.DIRECTORY_PICTURES + StringDecoder.huren("")
                    )
                }

                val contentResolver = context.contentResolver
                var uri: Uri? = null
                try {
                    // A null from insert becomes an exception, so the catch below handles every
                    // failure the same way.
                    uri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    ) ?: throw Exception(StringDecoder.huren(""))

                    val outputStream = contentResolver.openOutputStream(uri)
                        ?: throw Exception(StringDecoder.huren(""))
                    // PNG is lossless, so the quality value 100 has no effect; a false return from
                    // compress is treated as a failure.
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        throw Exception(StringDecoder.huren(""))
                    }
                    outputStream.close()
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()

                    // 通知媒体库更新
                    val mediaScanIntent = Intent(StringDecoder.huren("")).apply {
                        data = uri
                    }
                    context.sendBroadcast(mediaScanIntent)
                } catch (e: Exception) {
                    // 失败时删除已插入的媒体记录
                    if (uri != null) {
                        // Deletes the row already inserted, so a failed write leaves no empty
                        // media entry, then rethrows to the outer handler.
                        contentResolver.delete(uri, null, null)
                    }
                    throw e
                }
            } else {
                // Android 9及以下
                val picturesDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    StringDecoder.huren("")
                )
                if (!picturesDir.exists()) {
                    // If the folder is missing and mkdirs fails, the exception goes to the outer
                    // catch and no file is written.
                    if (!picturesDir.mkdirs()) {
                        throw Exception(StringDecoder.huren(""))
                    }
                }

                val file = File(picturesDir, fileName)
                val outputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()

                // 通知媒体库更新
                val mediaScanIntent = Intent(StringDecoder.huren("")).apply {
                    data = Uri.fromFile(file)
                }
                context.sendBroadcast(mediaScanIntent)
                // On this path the toast also shows the absolute path of the saved file.
                Toast.makeText(context, StringDecoder.huren("") + file.absolutePath, Toast.LENGTH_LONG).show()
            }

            // 释放Bitmap资源
            bitmap.recycle()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, StringDecoder.huren("") + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    // 获取View截图，失败时返回null
    private fun getViewBitmap(view: View): Bitmap? {
        return try {
            // 确保视图已测量和布局
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
            )
            // Measures at exactly the current size and lays out at the origin, so the bitmap
            // matches the screen. A width or height of 0 makes createBitmap throw, and the catch
            // then returns null.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            // 创建Bitmap并绘制
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 自定义DrawingView（用于绘制球员并处理拖拽）
    inner class DrawingView(context: Context) : View(context) {
        init {
            // 为整个DrawingView设置触摸监听
            setOnTouchListener(DotTouchListener())
            // The touch listener does the dragging; the transparent background keeps the field
            // image visible underneath.
            setBackgroundColor(Color.TRANSPARENT) // 确保不阻挡底部内容
        }


        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // 绘制所有球员
            dotList.forEach {
                // 绘制圆形背景
                dotPaint.color = it.color
                // Each dot is a filled circle of radius dotSize / 2, drawn in list order, so later
                // dots cover earlier ones.
                canvas.drawCircle(it.x, it.y, dotSize / 2f, dotPaint)

                // 绘制球员编号
                val textY = it.y - (textPaint.descent() + textPaint.ascent()) / 2f
                canvas.drawText(it.number.toString(), it.x, textY, textPaint)
            }
        }
    }

    // 触摸拖拽监听器
    inner class DotTouchListener : OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val touchX = event.x
            val touchY = event.y

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 检测是否点击到某个球员（从上到下遍历，让上层球员优先）
                    for (i in dotList.indices.reversed()) {
                        val dot = dotList[i]
                        val distance = distanceBetweenPoints(touchX, touchY, dot.x, dot.y)
                        // A hit means the touch lies within the radius: 38dp at density 2 is 76px,
                        // so anything within 38px of the centre counts.
                        if (abs(distance) <= dotSize / 2f) {
                            selectedDotIndex = i

                            // 记录触摸点与球员中心的偏移量
                            // 这样拖拽时能保持用户手指与球员的相对位置
                            offsetX = touchX - dot.x
                            offsetY = touchY - dot.y
                            return true // 消耗事件，不再传递
                        }
                    }
                    selectedDotIndex = -1
                    // Returning false for DOWN leaves the gesture unclaimed by this view, so the
                    // move events that follow are not handled here.
                    return false // 未点击到球员，不消耗事件，允许其他操作
                }

                MotionEvent.ACTION_MOVE -> {
                    // 拖拽逻辑：保持偏移量，手指移动多少球员移动多少
                    if (selectedDotIndex != -1) {
                        val movedDot = dotList[selectedDotIndex]

                        // 计算新的球员位置（触摸点坐标 - 初始偏移量）
                        movedDot.x = touchX - offsetX
                        movedDot.y = touchY - offsetY

                        // 限制球员在视图边界内（防止超出可视区域）
                        movedDot.x = movedDot.x.coerceIn(0f, width.toFloat())
                        movedDot.y = movedDot.y.coerceIn(0f, height.toFloat())

                        v.invalidate() // 重绘
                        return true // 消耗事件
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Ends the drag, so later moves do nothing until a new DOWN hits a dot.
                    selectedDotIndex = -1 // 重置选中状态
                }
            }
            return false
        }

        // 计算两点间距离
        private fun distanceBetweenPoints(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val dx = x1 - x2
            val dy = y1 - y2
            return sqrt(dx * dx + dy * dy)
        }
    }

    // 球员信息数据类
    data class DotInfo(
        var x: Float,
        var y: Float,
        var color: Int,
        val team: Int, // 1: 队伍1, 2: 队伍2
        val number: Int
    )

    // 工具方法：dp转px
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        /**
         * Truncates toward zero: 38dp at density 2.75 gives 104.5, which becomes 104px.
         */
        return (dp * density).toInt()
    }

    // 工具方法：sp转px
    private fun spToPx(sp: Int): Int {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // scaledDensity includes the user's font scale, so the dot numbers follow the system text
        // size.
        return (sp * scaledDensity).toInt()
    }
}
