/*
 * Runs a screen where the user picks a spending category from a five-column grid, types an amount
 * on a four-column calculator keypad, and records that amount into a per-day account list held by
 * the view model. Keypad taps go through handleCalculatorClick, which hands off to helpers that
 * change the shared calculator state (currentNumber, previousNumber, currentOperator, isNewNumber,
 * displayExpression) and refresh the amount view. The save key turns that state into one float,
 * writes it onto the selected category, then merges it into today's entry or creates one, passes
 * the list to saveAccountList and resets the calculator. The compute list has to be loaded before
 * initView binds it to the keypad adapter.
 */
package com.torrerix.tool.activity

import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.TravelAccountComputeAdapter
import com.torrerix.tool.adapter.TravelClassificationAdapter
import com.torrerix.tool.data.TravelAccountData
import com.torrerix.tool.data.TravelAccountItemData
import com.torrerix.tool.databinding.ToolActivityTravelAccountAddBinding
import com.torrerix.tool.dialog.TravelManifestAddDialog
import com.torrerix.tool.viewmodel.TravelAccountViewmodel
import unnamed.StringDecoder

/**
 * 旅行记账-添加
 */
class TravelAccountActivity : BaseActivity<ToolActivityTravelAccountAddBinding>() {

    //顶部分类
    private val classificationAdapter = TravelClassificationAdapter()

    //底部运算
    private val computeAdapter = TravelAccountComputeAdapter()

    /**
     * Theme data parsed from the intent's JSON extra in initData; it keeps its default when the
     * extra is blank, and its themeColor is passed to the add-category dialog.
     */
    private var data = BaseJsonViewData()

    //ViewModel
    private val viewmodel = TravelAccountViewmodel()

    // 当前输入的数字
    private var currentNumber = ""
    // 前一个数字
    private var previousNumber = ""
    // 当前运算符
    private var currentOperator = ""
    // 是否正在输入新数字
    private var isNewNumber = true
    // 当前计算表达式
    private var displayExpression = ""

    /**
     * Order matters: the keypad list is fetched first because initView hands viewmodel.computeList
     * to computeAdapter; the intent data is parsed last, and the dialog reads data.themeColor only
     * when it is clicked.
     */
    override fun onViewInflate() {
        viewmodel.getComputeList(this)
        initView()
        initData()
    }

    private fun initData() {
        // A missing extra gives null, which is turned into an empty string so the blank check
        // below skips parsing and keeps the default data.
        var json = intent.getStringExtra(StringDecoder.huren(""))
        if (json == null) json = ""
        if (json.isNotBlank()) {
            data = Gson().fromJson(json, BaseJsonViewData::class.java)
            JsonBaseUtils.setBackGround(data, binding.root)
        }
    }

    private fun initView() {
        binding.back.setOnClickListener {
            this.finish()
        }
        // Five columns for the category grid, four for the keypad.
        binding.recycler.layoutManager = GridLayoutManager(this, 5)
        binding.recycler.adapter = classificationAdapter
        binding.recyclerInput.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerInput.adapter = computeAdapter
        viewmodel.getClassificationList(this)
        classificationAdapter.setList(viewmodel.classificationList)
        // The last grid cell works as the add entry: tapping any other cell selects it, and
        // tapping the last one opens the new-category dialog.
        classificationAdapter.setOnItemClickListener { _, _, position ->
            if (position != classificationAdapter.itemCount - 1) {
                //选择了除添加外的按钮
                classificationAdapter.selectPosition = position
            } else {
                //打开新建分类弹框
                TravelManifestAddDialog(
                    this,
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    "",
                    data.themeColor,
                    4,
                    { categoryName ->
                        //回调
                        val item = TravelAccountItemData(StringDecoder.huren(""), categoryName, 0f)
                        // Inserting at itemCount - 1 puts the new category just before the add
                        // entry, so the add cell stays last; with 6 cells the new item lands at
                        // index 5 and the add cell moves to 6.
                        viewmodel.classificationList.add(classificationAdapter.itemCount - 1, item)
                        classificationAdapter.setList(viewmodel.classificationList)
                        viewmodel.saveClassificationList(this@TravelAccountActivity)
                    },
                    {}
                ).show()
            }
        }
        // Registers the close button so that its clicks reach the child listener below.
        classificationAdapter.addChildClickViewIds(R.id.close)
        classificationAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.close -> {
                    viewmodel.classificationList.removeAt(position)
                    // Removing an item at or before the selection moves the selection down by one
                    // so it follows the same category; with selection 3, removing index 1 leaves
                    // selection 2.
                    if (classificationAdapter.selectPosition >= position) classificationAdapter.selectPosition--
                    classificationAdapter.setList(viewmodel.classificationList)
                    viewmodel.saveClassificationList(this@TravelAccountActivity)
                }
            }
        }
        computeAdapter.setList(viewmodel.computeList)
        computeAdapter.setOnItemClickListener { _, _, position ->
            val item = viewmodel.computeList[position]
            // Each keypad cell carries its key in mean, and handleCalculatorClick branches on that
            // value.
            handleCalculatorClick(item.mean)
        }
    }

    private fun handleCalculatorClick(input: String) {
        // One key clears, one evaluates, ten keys enter digits, one adds the decimal separator,
        // two choose an operator and the last saves the amount.
        when (input) {
            StringDecoder.huren("") -> clearEntry()
            StringDecoder.huren("") -> calculateAndShowResult()
            StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""),
            StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""), StringDecoder.huren(""),
            StringDecoder.huren(""), StringDecoder.huren("") -> handleNumberInput(input)
            StringDecoder.huren("") -> handleDecimalPoint()

            StringDecoder.huren(""), StringDecoder.huren("") -> {
                // An operator is ignored until a number has been typed; if a full expression is
                // pending it is evaluated first, so chained input such as a op b op c folds from
                // left to right.
                if (currentNumber.isNotEmpty()) {
                    if (previousNumber.isNotEmpty() && currentOperator.isNotEmpty()) {
                        calculateResult()
                    }
                    // The current number becomes the left operand, and isNewNumber makes the next
                    // digit start a fresh right operand.
                    previousNumber = currentNumber
                    currentOperator = input
                    currentNumber = ""
                    isNewNumber = true
                    updateDisplayExpression()
                }
            }

            StringDecoder.huren("") -> {
                // When nothing has been entered, a message is shown and the method returns without
                // resetting.
                if (currentNumber.isEmpty() && displayExpression.isEmpty()) {
                    Toast.makeText(this, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                    return
                }

                // Picks the amount to save from the calculator state, evaluating a pending
                // expression first.
                val result = if (currentNumber.isNotEmpty() && previousNumber.isNotEmpty() && currentOperator.isNotEmpty()) {
                    // 如果有完整的计算，先计算结果
                    calculateResult()
                    // calculateResult leaves its result in currentNumber, so the value is read
                    // back from there.
                    currentNumber.toFloatOrNull() ?: 0f
                } else if (currentNumber.isNotEmpty()) {
                    // 单个数字
                    currentNumber.toFloatOrNull() ?: 0f
                } else if (displayExpression.isNotEmpty()) {
                    // 从表达式中获取结果（只有运算符时取前一个数字）
                    displayExpression.toFloatOrNull() ?: previousNumber.toFloatOrNull() ?: 0f
                } else {
                    0f
                }

                // Amounts above 9999 are refused before anything is written, and the calculator
                // state is kept.
                if (result > 9999f) {
                    Toast.makeText(this, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                    return
                }

                val currentPos = classificationAdapter.selectPosition
                // The amount is stored only when the selection index lies inside the category
                // list; otherwise a message is shown instead.
                if (currentPos >= 0 && currentPos < viewmodel.classificationList.size) {
                    val categoryItem =
                        viewmodel.classificationList[currentPos]
                    categoryItem.money = result
                    Toast.makeText(
                        this,
                        StringDecoder.huren("") + categoryItem.name + StringDecoder.huren("") + String.format(StringDecoder.huren(""), result),
                        Toast.LENGTH_SHORT
                    ).show()

                    //获取完整保存数据
                    viewmodel.getAccountList(this)
                    //判断保存当前日期事件已存在
                    var index = -1
                    // Linear search for the entry whose date equals today's formatted timestamp;
                    // the first match wins.
                    for (i in viewmodel.accountList.indices) {
                        if (viewmodel.accountList[i].date == CalendarUtil.getFormatTimestamp(System.currentTimeMillis())) {
                            index = i
                            break
                        }
                    }
                    // For an existing day, the amount is added to its total and the item is
                    // appended; for a new day, an entry is created with this amount as its total
                    // and the item as its only child.
                    if (index != -1) {
                        //已存在
                        viewmodel.accountList[index].money += result
                        viewmodel.accountList[index].accountList.add(TravelAccountItemData(categoryItem.iv, categoryItem.name, result))
                    } else {
                        val accountData = TravelAccountData(CalendarUtil.getFormatTimestamp(System.currentTimeMillis()), result, mutableListOf())
                        accountData.accountList.add(TravelAccountItemData(categoryItem.iv, categoryItem.name, result))
                        viewmodel.accountList.add(accountData)
                    }
                    //保存
                    viewmodel.saveAccountList(this)

                } else {
                    Toast.makeText(this, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                }
                // Reached on both the stored branch and the out-of-range branch, so the keypad
                // starts empty afterward; the early returns above skip it.
                resetCalculator()
            }
        }
    }

    /**
     * A digit replaces the number when isNewNumber is set and is appended otherwise; input that
     * fails isValidInput, such as a fifth integer digit, is dropped without a message.
     */
    private fun handleNumberInput(number: String) {
        // 如果是新数字，替换当前数字；如果不是，追加到当前数字后面
        val newNumber = if (isNewNumber) number else currentNumber + number

        // 验证输入格式：最多4位整数，2位小数
        if (isValidInput(newNumber)) {
            currentNumber = newNumber
            isNewNumber = false
            updateDisplayExpression()
        }
    }

    private fun handleDecimalPoint() {
        // Starts the number with the decimal string; a second separator is ignored because of the
        // contains check below.
        if (isNewNumber) {
            // 如果是新数字，直接开始小数输入
            currentNumber = StringDecoder.huren("")
            isNewNumber = false
            updateDisplayExpression()
        } else if (!currentNumber.contains(StringDecoder.huren(""))) {
            // 如果当前数字还没有小数部分，追加分隔符
            currentNumber += StringDecoder.huren("")
            updateDisplayExpression()
        }
    }

    private fun clearEntry() {
        // Clears one layer per tap, newest first: the current number, then the operator, then the
        // left operand.
        if (currentNumber.isNotEmpty()) {
            // 清空当前数字
            currentNumber = ""
            isNewNumber = true
            updateDisplayExpression()
        } else if (currentOperator.isNotEmpty()) {
            // 如果当前数字为空但有运算符，删除运算符
            currentOperator = ""
            updateDisplayExpression()
        } else if (previousNumber.isNotEmpty()) {
            // 如果运算符也为空但有前一个数字，删除前一个数字
            previousNumber = ""
            updateDisplayExpression()
        }
    }

    private fun calculateAndShowResult() {
        // Acts only on a complete expression; afterwards the operator is cleared and the next
        // digit replaces the result, so 2, op, 3, evaluate, 7 leaves 7.
        if (currentNumber.isNotEmpty() && previousNumber.isNotEmpty() && currentOperator.isNotEmpty()) {
            calculateResult()
            currentOperator = ""
            isNewNumber = true
            updateDisplayExpression()
        }
    }

    /**
     * Operands that fail to parse count as 0, and any operator other than the two matched below
     * yields the right operand.
     */
    private fun calculateResult() {
        val num1 = previousNumber.toFloatOrNull() ?: 0f
        val num2 = currentNumber.toFloatOrNull() ?: 0f

        val result = when (currentOperator) {
            StringDecoder.huren("") -> num1 + num2
            StringDecoder.huren("") -> num1 - num2
            else -> num2
        }

        // num1 + num2 with 2 and 3 gives 5.0, which is stored in currentNumber and shown as 5 by
        // updateDisplay; previousNumber is cleared so the result becomes the only operand.
        currentNumber = result.toString()
        previousNumber = ""
        displayExpression = currentNumber
        updateDisplay()
    }

    private fun isValidInput(input: String): Boolean {
        // Empty input counts as valid.
        if (input.isEmpty()) return true

        // 检查格式：最多4位整数部分，2位小数部分
        val pattern = Regex(StringDecoder.huren(""))
        if (!pattern.matches(input)) return false

        // Splits on '.', so parts[0] is the integer part and parts[1] any fraction; 12345 and
        // 1.234 fail these checks.
        val parts = input.split('.')
        if (parts[0].length > 4) return false
        if (parts.size > 1 && parts[1].length > 2) return false

        // 检查数值范围
        val number = input.toFloatOrNull() ?: return true
        return number <= 9999f
    }

    /**
     * Clears all shared calculator state and shows the empty placeholder through updateDisplay.
     */
    private fun resetCalculator() {
        currentNumber = ""
        previousNumber = ""
        currentOperator = ""
        isNewNumber = true
        displayExpression = ""
        updateDisplay()
    }

    /**
     * Whole values drop their fraction, so 5.0 becomes 5; other numbers are formatted and stripped
     * of trailing zeros and a trailing '.', and non-numeric text is shown as it is.
     */
    private fun updateDisplay() {
        val displayText = when {
            displayExpression.isEmpty() -> StringDecoder.huren("")
            displayExpression.toFloatOrNull() != null -> {
                val number = displayExpression.toFloat()
                // 如果是整数，不显示小数点
                if (number == number.toInt().toFloat()) {
                    number.toInt().toString()
                } else {
                    // 格式化后去掉末尾多余的0和小数点
                    String.format(StringDecoder.huren(""), number).trimEnd('0').trimEnd('.')
                }
            }
            else -> displayExpression
        }

        binding.inputMoney.text = displayText
    }

    /**
     * Builds the left operand, the spaced operator and the current number into one string, with
     * the operator only present alongside a left operand, so 12, op, 3 shows 12 op 3; the save
     * path later tries to parse this text.
     */
    private fun updateDisplayExpression() {
        val displayText = buildString {
            if (previousNumber.isNotEmpty()) {
                append(previousNumber)
                if (currentOperator.isNotEmpty()) {
                    append(" ")
                    append(currentOperator)
                    append(" ")
                }
            }
            if (currentNumber.isNotEmpty()) {
                append(currentNumber)
            }
        }

        displayExpression = displayText
        binding.inputMoney.text = displayExpression.ifEmpty { StringDecoder.huren("") }
    }

    /**
     * Inflated with no parent view.
     */
    override fun createViewBinding(): ToolActivityTravelAccountAddBinding {
        return ToolActivityTravelAccountAddBinding.inflate(LayoutInflater.from(this))
    }
}
