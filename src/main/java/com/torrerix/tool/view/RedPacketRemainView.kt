/*
 * Shows a list of red packet reminders above an inline edit panel, and keeps each saved entry in
 * step with a calendar event. Saving from the panel or from the edit dialog first adds the
 * calendar event, and only then stores the list held in the view model and refreshes the adapter.
 * Rows are looked up by position in that shared view-model list, so it and the adapter must keep
 * the same order. setDataJson must be called before onCreate, because the theme color and the
 * config passed to the dialog and activity come from it.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.PermissionUtil
import com.torrerix.component.util.ToastUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.RedPacketRemainActivity
import com.torrerix.tool.adapter.RedPacketRemainAdapter
import com.torrerix.tool.data.RedPackActivityType
import com.torrerix.tool.data.RedPacketRemainData
import com.torrerix.tool.databinding.ToolViewRedPacketRemiainBinding
import com.torrerix.tool.dialog.RedPacketEditDialog
import com.torrerix.tool.viewmodel.RedPacketRemainViewmodel
import unnamed.StringDecoder

class RedPacketRemainView : JsonBaseView {

    /**
     * The layout is inflated when the object is built, and the constructor adds its root, so every
     * child view exists before onCreate runs.
     */
    val binding = ToolViewRedPacketRemiainBinding.inflate(LayoutInflater.from(context))
    private val viewmodel: RedPacketRemainViewmodel = RedPacketRemainViewmodel()
    private val adapter = RedPacketRemainAdapter()
    /**
     * Stays the default instance until setDataJson receives non-blank JSON; blank input keeps the
     * previous value.
     */
    private var data = BaseJsonViewData()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    /**
     * initView runs before initData, so the listeners and the adapter are attached before the list
     * is filled.
     */
    override fun onCreate() {
        initView()
        initData()
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onDestroy() {}

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    private fun initData() {
        val lists = viewmodel.getRedPackRemainList(context)
        if (!lists.isNullOrEmpty()) {
            // A null or empty result leaves the adapter untouched instead of clearing it.
            adapter.setNewInstance(lists)
        }

        binding.editView.setThemeColor(data.themeColor)
    }

    private fun initView() {
        binding.editView.setOnSaveListener {
            saveEditData()
        }
        binding.editView.setAddCoverListener { }
        binding.editView.setOnDeleteListener { }
        binding.editView.setOnRemindDateListener({ }, { })

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // Position indexes viewmodel.redPackRemainList directly, so this works only while the
        // adapter rows match that list; the setList calls below keep them aligned.
        adapter.setOnItemClickListener { _, _, position ->
            val editDialog = RedPacketEditDialog(context, {
                // The old event is removed and the list reloaded, then addCalendar runs with
                // isEdit true, so saveData does not append the edited entry a second time.
                removeCalendar(viewmodel.redPackRemainList[position])
                viewmodel.getRedPackRemainList(context)
                addCalendar(viewmodel.redPackRemainList[position], true)
            }, {
                deleteEditData(viewmodel.redPackRemainList[position])

            }, position, data)
            editDialog.show()
            editDialog.setCancelable(true)
            editDialog.setCanceledOnTouchOutside(true)

        }

        // Child clicks reach the listener below only for ids registered here.
        adapter.addChildClickViewIds(R.id.delete_layout, R.id.icon)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete_layout) {
                deleteEditData(viewmodel.redPackRemainList[position])
            }
            if (view.id == R.id.icon) {
                RedPacketRemainActivity.startActivity(
                    context,
                    RedPackActivityType.SAVE,
                    null,
                    0,
                    viewmodel.redPackRemainList[position].cover,
                    data
                )
            }

        }

    }

    private fun saveEditData() {
        // When getRedPacketData returns false, nothing is stored and no event is added.
        if (binding.editView.getRedPacketData()) {
            val remainData = binding.editView.remainData
            addCalendar(remainData)
        }
    }

    private fun saveData(isEdit: Boolean) {
        // A new entry is appended from the panel's remainData; when editing, the entry is expected
        // to be in the list already.
        if (!isEdit) {
            viewmodel.redPackRemainList.add(binding.editView.remainData)
        }

        viewmodel.saveRedPackRemainList(context)
        ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
        adapter.setList(viewmodel.redPackRemainList)
        // The panel is reset only after the list has been saved and shown.
        binding.editView.reInitView()
    }

    private fun deleteEditData(data: RedPacketRemainData) {
        // The calendar event is removed by name and id before the entry leaves the list; this
        // parameter hides the data field.
        removeCalendar(data)
        viewmodel.redPackRemainList.remove(data)
        viewmodel.saveRedPackRemainList(context)
        adapter.setList(viewmodel.redPackRemainList)
        ToastUtils.showToast(context, StringDecoder.huren(""), 1000)
    }

    private fun removeCalendar(data: RedPacketRemainData) {
        CalendarUtil.deleteCalendarEvent(this@RedPacketRemainView.context, data.name, data.id, null)
    }

    private fun addCalendar(data: RedPacketRemainData, isEdit: Boolean = false) {
        // A local per call, so each permission request starts counting from zero.
        var callbackCount = 0
        if (PermissionUtils.isGranted(
                StringDecoder.huren(""),
                StringDecoder.huren("")
            )
        ) {
            CalendarUtil.addCalendarEvent(
                this@RedPacketRemainView.context,
                data.name,
                data.other,
                data.remindTime,
                data.remindTime + 10000,
                "",
                data.id, 0,
                StringDecoder.huren(""),
                null
            )
            // The list is stored only after the calendar call has run.
            saveData(isEdit)
        } else {
            // When permission is missing, nothing is saved until the callback reaches its second
            // branch; later invocations do nothing because callbackCount stays at 1.
            PermissionUtil.requestPermissionNoDialog(
                requireActivity(),
                listOf(StringDecoder.huren(""), StringDecoder.huren("")),
                StringDecoder.huren("")
            ) {
                // The first invocation is skipped; the event is added on the second one only
                if (callbackCount == 0) {
                    callbackCount++
                } else if (callbackCount == 1) {
                    CalendarUtil.addCalendarEvent(
                        this@RedPacketRemainView.context,
                        data.name,
                        data.other,
                        data.remindTime,
                        data.remindTime + 10000,
                        "",
                        data.id,
                        0,
                        StringDecoder.huren(""),
                        null
                    )
                    saveData(isEdit)
                }
            }
        }
    }
}
