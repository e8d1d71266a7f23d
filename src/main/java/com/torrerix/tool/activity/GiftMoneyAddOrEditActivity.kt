/*
 * Lets the user add or edit one gift-money record, then saves the whole record list back through
 * the view model. onViewInflate reads the stored list and, from the intent, the styling data, the
 * position and the mode code. It then styles the six tag views, fills the form, applies the
 * background and wires the listeners, in that order. The fields position, code, tag and isSend
 * carry state from setup to the save handler. When code is 1 the record at position is replaced;
 * otherwise the new record is inserted at the front of the list.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.data.GiftMoneyData
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolActivityGiftMonenyAddOrEditBinding
import com.torrerix.tool.dialog.PayWayPickerDialog
import com.torrerix.tool.dialog.RelationPickerDialog
import com.torrerix.tool.viewmodel.GiftMoneyViewModel
import unnamed.StringDecoder

/**
 * 随礼账本：新增or编辑界面
 */
class GiftMoneyAddOrEditActivity : BaseActivity<ToolActivityGiftMonenyAddOrEditBinding>() {

    /**
     * Used by onViewInflate to load the list and by the save handler to write it back.
     */
    private val viewModel = GiftMoneyViewModel()
    private lateinit var viewData: GiftMoneyViewData
    /**
     * Index into dataList of the record being edited; it is read only when code is 1.
     */
    private var position = 0
    private var dataList = mutableListOf<GiftMoneyData>()
    /**
     * Mode taken from the intent: 1 means edit, and any other value means add.
     */
    private var code = 0
    /**
     * Both colors stay 0 until paintTextView parses them from viewData, so it must run before
     * initView and initData use them.
     */
    private var docColor = 0 // 首页tag文字选中的底色
    private var thColor = 0 // 首页tag文字选中后的颜色
    /**
     * Direction stored in the record; in edit mode it comes from the stored record, otherwise from
     * the intent, and it also picks the title text.
     */
    private var isSend = false
    /**
     * Index of the chosen tag view in textList; -1 means no tag is chosen, and saving is blocked
     * in that case.
     */
    private var tag = -1
    /**
     * The six tag views, in the same order as the indexes the save handler maps to tag texts.
     */
    private var textList = mutableListOf<RoundTextView>()

    /**
     * 金额输入规则
     */
    private fun checkAmount(amount: String): Boolean {
        // The amount is split by a decoded separator; when there are exactly two segments, the
        // second is checked as a trailing part.
        val split = amount.split(StringDecoder.huren(""))
        // Checks run in order, and the first one that fails shows its toast and returns false; for
        // example "5." is rejected here, before any segment logic runs.
        if (amount.first() == '.') {
            //首个不能是小数点
            Toast.makeText(this@GiftMoneyAddOrEditActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (amount.last() == '.') {
            //末尾不能是小数点
            Toast.makeText(this@GiftMoneyAddOrEditActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (amount.toFloat() == 0F) {
            //必须大于0
            Toast.makeText(this@GiftMoneyAddOrEditActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
            return false
        } else if (split.size == 2) {
            //拆分成两段的时候
            if (split[1].length > 2) {
                //第二段超过2位，不合法
                Toast.makeText(this@GiftMoneyAddOrEditActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                    .show()
                return false
            } else if (split[1].last() == '0') {
                //第二段末位是 0
                Toast.makeText(
                    this@GiftMoneyAddOrEditActivity,
                    StringDecoder.huren(""),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (amount.first() == '.') {
                Toast.makeText(this@GiftMoneyAddOrEditActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                    .show()
                return false
            } else if (amount.first() == '0') {
                //首个以 0 开头时检查第二个字符
                if (StringDecoder.huren("").contains(amount[1])) {
                    Toast.makeText(
                        this@GiftMoneyAddOrEditActivity,
                        StringDecoder.huren(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
            }
        } else {
            //只有一段的时候
            if (amount.first() == '0') {
                //首个不能是 0
                Toast.makeText(this@GiftMoneyAddOrEditActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                    .show()
                return false
            } else if (amount.first() == '.') {
                //首个不能是小数点
                Toast.makeText(this@GiftMoneyAddOrEditActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        }
        return true
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
        // A tag click resets all six views, then highlights only the clicked view and records its
        // index in tag.
        textList.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // paintTextView also re-parses thColor and docColor from viewData before the
                // highlight is applied.
                paintTextView()
                tag = index
                textView.setTextColor(thColor)
                textView.setBackgroundColor(docColor)
            }
        }
        // The relation and pay-way pickers receive viewData and write the chosen item into their
        // text views, where the save handler reads it back.
        binding.relation.setOnClickListener {
            //关系
            val dialog = RelationPickerDialog(
                this@GiftMoneyAddOrEditActivity,
                viewData
            ) { item ->
                binding.relation.text = item
            }
            dialog.show()
        }
        binding.way.setOnClickListener {
            //付款方式
            val dialog = PayWayPickerDialog(
                this@GiftMoneyAddOrEditActivity,
                viewData
            ) { item ->
                binding.way.text = item
            }
            dialog.show()
        }
        binding.date.setOnClickListener {  //日期选择
            // The picker's month is zero-based, hence the +1; month and day are padded to two
            // digits, so month index 2 and day 5 become "-03-05".
            val datePickerDialog =
                DatePickerDialog(this@GiftMoneyAddOrEditActivity) { info ->
                    binding.date.text =
                        "${info.year}-${(info.monthOfYear + 1).toString().padStart(2, '0')}-${info.dayOfMonth.toString().padStart(2, '0')}"
                }
            datePickerDialog.show()
        }
        binding.save.setOnClickListener {  //保存
            val name = binding.name.text.toString().trim()
            val relation = binding.relation.text.toString().trim()
            val number = binding.number.text.toString().trim()
            val way = binding.way.text.toString().trim()
            val date = binding.date.text.toString().trim()
            val remark = binding.extra.text.toString().trim()
            // Maps tag index 0–5 to the stored tag text; -1 yields "", but that case is rejected
            // below.
            val tagText = when (tag) {
                0 -> StringDecoder.huren("")
                1 -> StringDecoder.huren("")
                2 -> StringDecoder.huren("")
                3 -> StringDecoder.huren("")
                4 -> StringDecoder.huren("")
                5 -> StringDecoder.huren("")
                else -> ""
            }
            when {
                // Checks run top to bottom, and only the first failing one shows a toast; the
                // record is built only when every check passes.
                name.isBlank() -> {
                    Toast.makeText(this@GiftMoneyAddOrEditActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                        .show()
                }
                relation.isBlank() -> {
                    Toast.makeText(this@GiftMoneyAddOrEditActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                        .show()
                }
                number.isBlank() -> {
                    Toast.makeText(this@GiftMoneyAddOrEditActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                        .show()
                }
                // checkAmount already showed its own toast, so this branch does nothing more.
                !checkAmount(number) -> Unit
                way.isBlank() -> Toast.makeText(
                    this@GiftMoneyAddOrEditActivity,
                    StringDecoder.huren(""),
                    Toast.LENGTH_SHORT
                ).show()
                date.isBlank() -> Toast.makeText(
                    this@GiftMoneyAddOrEditActivity,
                    StringDecoder.huren(""),
                    Toast.LENGTH_SHORT
                ).show()
                tag == -1 -> Toast.makeText(
                    this@GiftMoneyAddOrEditActivity,
                    StringDecoder.huren(""),
                    Toast.LENGTH_SHORT
                )
                    .show()
                else -> {
                    val data =
                        GiftMoneyData(isSend, tagText, name, relation, number, way, date, remark)
                    // Edit mode overwrites the entry at position; add mode inserts at index 0, so
                    // the newest record comes first.
                    if (code == 1) {
                        dataList[position] = data
                    } else {
                        dataList.add(0, data)
                    }
                    // The whole list is written back, and then the screen closes.
                    viewModel.saveList(this@GiftMoneyAddOrEditActivity, dataList)
                    finish()
                }
            }
        }
    }

    private fun initData() {
        // Uses the background image URL from viewData for the root view.
        GlideUtils.setBackgroundImg(viewData.bgImgUrl, binding.root)
        binding.save.setTextColor(thColor)
        binding.extra.setBackgroundColor(docColor)
    }

    private fun initView() {
        binding.extra.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current remark length followed by a decoded suffix.
                binding.extraSize.text = "${s?.length}${StringDecoder.huren("")}"
            }
        })

        // Edit mode prefills every field from the stored record at position.
        if (code == 1) {
            isSend = dataList[position].isSend
            //首页tag点击效果
            textList.forEachIndexed { index, textView ->
                if (textView.text == dataList[position].tag) {
                    tag = index
                    textView.setTextColor(thColor)
                    textView.setBackgroundColor(docColor)
                }
            }

            binding.name.setText(dataList[position].name)
            binding.relation.text = dataList[position].relation
            binding.number.setText(dataList[position].amount)
            binding.way.text = dataList[position].way
            binding.date.text = dataList[position].date
            binding.extra.setText(dataList[position].extra)
            binding.extraSize.text = "${dataList[position].extra.length}${StringDecoder.huren("")}"
            binding.title.text = if (dataList[position].isSend) StringDecoder.huren("") else StringDecoder.huren("")
        } else {
            // Add mode takes the direction from an intent extra, defaulting to false.
            isSend = intent.getBooleanExtra(StringDecoder.huren(""), false)
            binding.title.text = if (isSend) StringDecoder.huren("") else StringDecoder.huren("")
        }
    }

    /**
     * 修改tag选中否的ui效果，效果取决于选中后改文字的颜色和底色
     */
    private fun paintTextView() {
        thColor = Color.parseColor(viewData.themeColor)
        docColor = Color.parseColor(viewData.docColor)
        // Every tag view is reset to the same decoded default text and background colors.
        textList.forEach { textView ->
            textView.setTextColor(Color.parseColor(StringDecoder.huren("")))
            textView.setBackgroundColor(Color.parseColor(StringDecoder.huren("")))
        }
    }

    private fun setupInputFilter() {
        // Shows a numeric keyboard that allows decimals; the amount's format is still checked by
        // checkAmount when saving.
        binding.number.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun onViewInflate() {
        // The list must be loaded before initView reads dataList[position] in edit mode.
        dataList = viewModel.getList(this)
        viewData = intent.getSerializableExtra(StringDecoder.huren("")) as GiftMoneyViewData
        position = intent.getIntExtra(StringDecoder.huren(""), 0)
        code = intent.getIntExtra(StringDecoder.huren(""), 0)
        textList = mutableListOf(
            binding.text1,
            binding.text2,
            binding.text3,
            binding.text4,
            binding.text5,
            binding.text6
        )
        //输入规则
        setupInputFilter()
        // Order matters: paintTextView sets the colors that initView and initData apply, and
        // initView restores tag before any click can change it.
        paintTextView()
        initView()
        initData()
        initClick()
    }

    override fun createViewBinding(): ToolActivityGiftMonenyAddOrEditBinding {
        // Inflates the layout binding that BaseActivity uses for this screen.
        return ToolActivityGiftMonenyAddOrEditBinding.inflate(layoutInflater)
    }

}
