/*
 * Runs one screen for a travel photo album in one of three modes, chosen by the ActivityType extra
 * in onViewInflate. ADD collects a name, address and theme from a horizontal list and appends a
 * new album. EDIT pre-fills those fields, then either overwrites or removes the album at the
 * passed position. DETAIL shows the album's photo timeline, adds photos through the image picker
 * and deletes selected ones. Every change reloads the whole list through the viewmodel, changes
 * the entry at the passed position and saves the list again, and onViewInflate then tints the
 * controls with the theme colour from the passed BaseJsonViewData.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.ColorUtil
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.component.util.ToastUtils
import com.torrerix.tool.adapter.TravelPhotoTypeAdapter
import com.torrerix.tool.data.ActivityType
import com.torrerix.tool.data.TravelPhotoData
import com.torrerix.tool.data.TravelPhotoItemData
import com.torrerix.tool.databinding.ToolActivityAddPhotoBinding
import com.torrerix.tool.viewmodel.TravelPhotoViewmodel
import unnamed.StringDecoder

class TravelPhotoEditActivity :
    BaseActivity<ToolActivityAddPhotoBinding>() {
    /**
     * Theme chips; its selectPosition is -1 until the user picks one, and that -1 blocks saving.
     */
    val adapter = TravelPhotoTypeAdapter()
    /**
     * Holds the stored album list; callers reload travelPhotoDataList right before each change so
     * that another screen's save is not overwritten.
     */
    val viewmodel = TravelPhotoViewmodel()
    /**
     * Replaced by the parsed extra in onViewInflate and forwarded when DETAIL opens EDIT, so both
     * screens share one look.
     */
    var viewData = BaseJsonViewData()

    companion object {
        // Starts this screen in the given mode; album and view data travel as Gson JSON strings
        // rather than as objects.
        fun jumpActivity(
            context: Context,
            type: ActivityType,
            travelPhotoData: TravelPhotoData? = null,
            position: Int? = null,
            viewData: BaseJsonViewData
        ) {
            val intent = Intent(context, TravelPhotoEditActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), type)
            // Position is only sent together with an album, so an ADD launch has no position and
            // readers fall back to -1.
            if (travelPhotoData != null) {
                intent.putExtra(StringDecoder.huren(""), Gson().toJson(travelPhotoData))
                intent.putExtra(StringDecoder.huren(""), position)
            }
            intent.putExtra(StringDecoder.huren(""), Gson().toJson(viewData))
            context.startActivity(intent)
        }

    }

    /**
     * The order matters: adapter positions index this list, and EDIT finds the stored theme with
     * indexOf.
     */
    private val themeList = listOf(
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren(""),
        StringDecoder.huren("")
    )

    /**
     * Shows only the form and appends a new album with an empty photo list when finish passes
     * validation.
     */
    private fun initAddView() {
        binding.detailGroup.visibility = View.GONE
        binding.addGroup.visibility = View.VISIBLE
        binding.recycler.layoutManager =
            LinearLayoutManager(this@TravelPhotoEditActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        adapter.setList(themeList)
        binding.finish.setOnClickListener {
            val name = binding.nameEt.text.toString().trim()
            val address = binding.addressEt.text.toString().trim()
            // Checks run in order theme, name, address; the first failure shows a toast and leaves
            // the screen open.
            val theme = if (adapter.selectPosition == -1) {
                ToastUtils.showToast(this, StringDecoder.huren(""), 1000)
                return@setOnClickListener
            } else
            {
                themeList[adapter.selectPosition]
            }
            if (name.isBlank()) {
                ToastUtils.showToast(this, StringDecoder.huren(""), 1000)
                return@setOnClickListener
            }
            if (address.isBlank()) {
                ToastUtils.showToast(this, StringDecoder.huren(""), 1000)
                return@setOnClickListener
            }
            val travelPhotoData = TravelPhotoData(name, address, theme, mutableListOf())
            // Reload before appending so the new album lands at the end of the current stored
            // list.
            viewmodel.getTravelPhotoDataList(this)
            if (viewmodel.travelPhotoDataList.isEmpty()) {
                viewmodel.travelPhotoDataList.add(travelPhotoData)
            }
            viewmodel.travelPhotoDataList.add(travelPhotoData)
            viewmodel.saveTravelPhotoDataList(this)
            finish()

        }
    }

    /**
     * Shows an album's photos and wires up adding photos, switching to EDIT, and the delete mode
     * run by the finish, cancel and delete buttons.
     */
    private fun initDetailView() {
        val json = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        var travelPhotoData: TravelPhotoData? = null
        // With no album extra the labels and timeline stay empty, but the buttons are still wired
        // up.
        if (json.isNotBlank()) {
            travelPhotoData = Gson().fromJson(json, TravelPhotoData::class.java)
            binding.titleTv2.text = travelPhotoData.theme
            binding.cityTv2.text = travelPhotoData.address
            binding.title.text = travelPhotoData.name
            binding.scrollView.setDataList(travelPhotoData.itemList)
        }

        binding.detailGroup.visibility = View.VISIBLE
        binding.edit.visibility = View.VISIBLE
        binding.addButton.visibility = View.VISIBLE

        binding.edit.text = StringDecoder.huren("")
        binding.finish.text = StringDecoder.huren("")
        //图片选择工具类
        ImageSelectUtil.getSelectImage(
            this,
            this,
            binding.addButton,
            StringDecoder.huren(""),
            binding.permission
        ) {
            //选择完图片后的回调
            val item = TravelPhotoItemData(
                CalendarUtil.getFormatTimestamp(System.currentTimeMillis()), mutableListOf(
                    it
                )
            )
            // Each picked image becomes a new timeline entry stamped with the current time, stored
            // right away through saveData.
            binding.scrollView.addItem(item)
            saveData()
            ToastUtils.showToast(this, StringDecoder.huren(""), 1000)

        }
        // EDIT is opened for a result so that removing the album there can also close this screen.
        binding.edit.setOnClickListener {
            val editIntent = Intent(this, TravelPhotoEditActivity::class.java)
            editIntent.putExtra(StringDecoder.huren(""), ActivityType.EDIT)
            // The position is copied from this screen's own intent, so EDIT works on the same list
            // entry.
            if (travelPhotoData != null) {
                editIntent.putExtra(StringDecoder.huren(""), Gson().toJson(travelPhotoData))
                editIntent.putExtra(
                    StringDecoder.huren(""),
                    intent.getIntExtra(StringDecoder.huren(""), -1)
                )
            }
            editIntent.putExtra(StringDecoder.huren(""), Gson().toJson(viewData))
            launcher.launch(editIntent)
        }



        // In this mode finish enters selection mode: add and finish are disabled and back is
        // hidden until cancel or delete ends it.
        binding.finish.setOnClickListener {
            binding.deleteGroup.visibility = View.VISIBLE
            binding.edit.visibility = View.GONE
            binding.back.visibility = View.INVISIBLE
            binding.scrollView.showEditView()
            binding.addButton.isEnabled = false
            binding.finish.isEnabled = false
        }
        // Leaves selection mode without changing anything stored.
        binding.cancel.setOnClickListener {
            binding.deleteGroup.visibility = View.GONE
            binding.finish.visibility = View.VISIBLE
            binding.scrollView.hideEditView()
            binding.edit.visibility = View.VISIBLE
            binding.back.visibility = View.VISIBLE
            binding.addButton.isEnabled = true
            binding.finish.isEnabled = true
        }
        // Removes the selected photos from the timeline, restores the normal buttons, then saves
        // the shortened photo list.
        binding.delete.setOnClickListener {
            binding.deleteGroup.visibility = View.GONE
            binding.finish.visibility = View.VISIBLE
            binding.scrollView.deleteSelectList()
            binding.scrollView.hideEditView()
            binding.edit.visibility = View.VISIBLE
            binding.back.visibility = View.VISIBLE
            binding.addButton.isEnabled = true
            binding.finish.isEnabled = true

            saveData()
        }

    }

    /**
     * Reuses the add form pre-filled from the album extra; with no album extra nothing is shown or
     * wired up.
     */
    private fun initEditView() {
        val json = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (json.isNotBlank()) {
            binding.addGroup.visibility = View.VISIBLE
            binding.edit.visibility = View.VISIBLE
            binding.detailGroup.visibility = View.GONE
            val travelPhotoData = Gson().fromJson(json, TravelPhotoData::class.java)
            binding.recycler.layoutManager =
                LinearLayoutManager(
                    this@TravelPhotoEditActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            binding.recycler.adapter = adapter
            adapter.setList(themeList)
            // A theme not in themeList gives -1 here, which leaves no chip selected and forces the
            // user to pick one before saving.
            adapter.setMSelectPosition(themeList.indexOf(travelPhotoData.theme))
            binding.nameEt.setText(travelPhotoData.name)
            binding.addressEt.setText(travelPhotoData.address)
            val position = themeList.indexOf(travelPhotoData.theme)

            if (position != -1) {
                adapter.setMSelectPosition(position)
            }
            viewmodel.getTravelPhotoDataList(this)
            // -1 means no position came in, so neither the remove button nor the save button
            // changes the stored list.
            val albumPosition = intent.getIntExtra(StringDecoder.huren(""), -1)
            binding.finish.text = StringDecoder.huren("")
            // Finish removes the album here; RESULT_OK makes the calling DETAIL screen finish too,
            // since its album no longer exists.
            binding.finish.setOnClickListener {
                if (albumPosition != -1) {
                    viewmodel.getTravelPhotoDataList(this)
                    viewmodel.travelPhotoDataList.removeAt(albumPosition)
                    viewmodel.saveTravelPhotoDataList(this)
                    setResult(RESULT_OK)
                    finish()
                }
            }
            binding.edit.text = StringDecoder.huren("")
            // Edit saves the changed fields after the same theme, name, address checks used in
            // ADD.
            binding.edit.setOnClickListener {
                val name = binding.nameEt.text.toString().trim()
                val address = binding.addressEt.text.toString().trim()
                val theme = if (adapter.selectPosition == -1) {
                    ToastUtils.showToast(this, StringDecoder.huren(""), 1000)
                    return@setOnClickListener
                } else
                {
                    themeList[adapter.selectPosition]
                }
                if (name.isBlank()) {
                    ToastUtils.showToast(this, StringDecoder.huren(""), 1000)
                    return@setOnClickListener
                }
                if (address.isBlank()) {
                    ToastUtils.showToast(this, StringDecoder.huren(""), 1000)
                    return@setOnClickListener
                }
                viewmodel.getTravelPhotoDataList(this)
                if (albumPosition != -1) {
                    // The photo list is taken from the freshly loaded stored entry, not from the
                    // extra, so photos added since launch are kept.
                    val travelPhotoData = TravelPhotoData(
                        name,
                        address,
                        theme,
                        viewmodel.travelPhotoDataList[albumPosition].itemList
                    )
                    viewmodel.travelPhotoDataList[albumPosition] =
                        travelPhotoData
                }
                // Runs even when albumPosition is -1, in which case the list is stored again
                // unchanged.
                viewmodel.saveTravelPhotoDataList(this)

                finish()

            }
        }
    }

    /**
     * Writes the timeline's current photoList into the album at the intent's position; for example
     * position 2 replaces entry 2's itemList and leaves the others alone.
     */
    private fun saveData() {
        viewmodel.getTravelPhotoDataList(this)
        val position = intent.getIntExtra(StringDecoder.huren(""), -1)
        if (position != -1) {

            viewmodel.travelPhotoDataList[position].itemList =
                binding.scrollView.photoList
            Log.d(StringDecoder.huren(""), binding.scrollView.photoList.toString())
            viewmodel.saveTravelPhotoDataList(this)

        }
    }

    /**
     * Refreshes the header from storage on every resume, so names changed in EDIT show up when
     * EDIT finishes without a result.
     */
    override fun onResume() {
        super.onResume()
        viewmodel.getTravelPhotoDataList(this)
        val position = intent.getIntExtra(StringDecoder.huren(""), -1)
        if (position != -1) {
            val travelPhotoData = viewmodel.travelPhotoDataList[position]
            binding.title.text = travelPhotoData.name
            binding.cityTv2.text = travelPhotoData.address
            binding.titleTv2.text = travelPhotoData.theme
        }
    }

    /**
     * A missing mode extra throws NullPointerException before any view is set up.
     */
    override fun onViewInflate() {
        when ((intent.getSerializableExtra(StringDecoder.huren(""))
            ?: throw NullPointerException(StringDecoder.huren(""))) as ActivityType) {
            ActivityType.ADD -> {
                initAddView()
            }

            ActivityType.EDIT -> {
                initEditView()
            }

            ActivityType.DETAIL -> {
                initDetailView()
            }

            else -> {}
        }
        binding.back.setOnClickListener {
            finish()
        }
        // Set for every mode, but the chips are only shown in ADD and EDIT.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setMSelectPosition(position)
        }
        // Without view data the controls keep their layout colours and viewData keeps its default.
        val json = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (json.isNotBlank()) {
            val baseJsonViewData: BaseJsonViewData = Gson().fromJson(json, BaseJsonViewData::class.java)
            viewData = baseJsonViewData
            JsonBaseUtils.setBackGround(viewData, binding.root)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it accepts.
            binding.finish.setBackgroundColor(
                Color.parseColor(
                    baseJsonViewData.themeColor
                )
            )
            binding.addButton.setBgColor(Color.parseColor(baseJsonViewData.themeColor))
            // Edit and cancel get a background made by ColorUtil.getAlphaColor with factor 0.1f,
            // with full theme-coloured text.
            binding.edit.setBackgroundColor(
                ColorUtil.getAlphaColor(
                    baseJsonViewData.themeColor,
                    0.1f
                )
            )
            binding.edit.setTextColor(
                Color.parseColor(
                    baseJsonViewData.themeColor
                )
            )
            binding.cancel.setBackgroundColor(
                ColorUtil.getAlphaColor(
                    baseJsonViewData.themeColor,
                    0.1f
                )
            )
            binding.cancel.setTextColor(
                Color.parseColor(
                    baseJsonViewData.themeColor
                )
            )

            adapter.setMThemeColor(baseJsonViewData.themeColor)

        }
    }

    /**
     * Called by BaseActivity to inflate the layout behind binding.
     */
    override fun createViewBinding(): ToolActivityAddPhotoBinding {
        return ToolActivityAddPhotoBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Only the EDIT remove action sets RESULT_OK; back or a normal save returns
                // without it and this screen stays open.
                finish()
            }
        }

}
