/*
 * Shows a bottom-anchored dialog for recording an account-book entry: a name field with a live
 * length label, a date picker that rejects future dates, and a three-column grid of calculator
 * keys that drive a small two-operand adder and subtractor. Every key press, including the record
 * button, goes through handleCalculatorClick. That method changes the shared string state
 * (currentNumber, previousNumber, currentOperator, isNewNumber and displayExpression) and then
 * refreshes the amount text. A save key checks the final amount and passes it, with the timestamp
 * of the chosen date, to onSave; the dialog then dismisses and the calculator state is reset.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.adapter.AccountBooksComputeAdapter
import com.torrerix.tool.data.AccountBooksItemNewData
import com.torrerix.tool.data.TravelAccountComputeData
import com.torrerix.tool.databinding.ToolDialogAccountBooksRecordBinding

import com.bumptech.glide.Glide
import unnamed.StringDecoder.huren

/**
 * color is parsed with Color.parseColor for the record button background, so it must be a string
 * that method accepts, or initData throws.
 */
class AccountBooksRecordDialog(context: Context, private val color: String, private val title: String,private val onSave: (AccountBooksItemNewData, Long) -> Unit) :
    BaseDialog<ToolDialogAccountBooksRecordBinding>(context) {

    private val adapter: AccountBooksComputeAdapter = AccountBooksComputeAdapter()
    /**
     * Holds the operand being typed; empty means none yet. After calculateResult it holds the
     * Double.toString of the result, for example "3.0".
     */
    private var currentNumber = ""
    /**
     * Holds the left operand. It is set when an operator key is pressed and cleared by
     * calculateResult.
     */
    private var previousNumber = ""
    private var currentOperator = ""
    /**
     * When true, the next digit replaces currentNumber instead of being appended, so typing after
     * an operator or a result starts a fresh operand.
     */
    private var isNewNumber = true
    /**
     * Holds the last text built for the amount display; the save branch parses it as a fallback
     * when no operand is pending.
     */
    private var displayExpression = ""
    // 计算器按键
    val computeList: List<TravelAccountComputeData> =
        mutableListOf(
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren("")),
            TravelAccountComputeData(huren(""), huren(""))
        )

    /**
     * Wires the listeners and the key grid, then fills in the colour, title, icons and today's
     * date.
     */
    override fun onViewInflate() {

        initView()
        initData()
    }

    override fun createViewBinding(): ToolDialogAccountBooksRecordBinding {
        return ToolDialogAccountBooksRecordBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    private fun initData() {

        binding.addRecord.setBackgroundColor(android.graphics.Color.parseColor(color))
        binding.title.text = title
        Glide.with(context.applicationContext).load(huren("")).into(binding.dateIv)
        Glide.with(context.applicationContext).load(huren(""))
            .into(binding.arrow)
        binding.dateSelect.text = TimeFormatUtils.getFormatDateYMD2(System.currentTimeMillis())
    }

    private fun initView() {

        binding.close.setOnClickListener {
            dismiss()
        }

        // 设置RecyclerView
        binding.recycler.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
        // Key meanings are looked up by grid position, so the order in the adapter must match
        // computeList.
        adapter.setList(computeList)

        adapter.setOnItemClickListener { _, _, position ->
            handleCalculatorClick(computeList[position].mean)
        }
        binding.addRecord.setOnClickListener {
            handleCalculatorClick(huren(""))
        }
        binding.dateSelect.setOnClickListener {
            // monthOfYear is zero-based, hence the +1. Month and day are padded to two digits, so
            // month index 2 and day 5 give "03" and "05".
            DatePickerDialog(context){ info ->

                val date =  info.year.toString() + "" + (info.monthOfYear + 1).toString().padStart(2, '0') + "" + info.dayOfMonth.toString().padStart(2, '0')
                // 验证日期
                if (TimeFormatUtils.ymdFormatToTimestamp(date) > CalendarUtil.getFormatTimestamp(System.currentTimeMillis())) {
                    Toast.makeText(context, huren(""), Toast.LENGTH_SHORT).show()
                    // Returning early on a future date leaves the previously shown date in place.
                    return@DatePickerDialog
                }

                binding.dateSelect.text = date
            }.show()
        }

        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows a fixed label when the field is empty, otherwise the character count
                // followed by a fixed suffix.
                if (s.isNullOrEmpty()){
                    binding.limitName.text = huren("")
                }else{
                    binding.limitName.text = "${s.length}${huren("")}"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun handleCalculatorClick(value: String) {
        when (value) {
            // Operator keys do nothing when there is no current operand. A pending operation is
            // evaluated first, so entering 5, plus, 3, then another operator leaves previousNumber
            // as "8.0" before the new operator is stored.
            huren(""), huren("") -> {

                if (currentNumber.isNotEmpty()) {


                    if (previousNumber.isNotEmpty() && currentOperator.isNotEmpty()) {
                        calculateResult()
                    }

                    previousNumber = currentNumber
                    currentOperator = value
                    currentNumber = ""
                    isNewNumber = true
                    updateDisplayExpression()
                }
            }

            // Removes the last entered part as a whole: the current operand first, else the
            // operator, else the left operand.
            huren("") -> {
                // 退格键
                if (currentNumber.isNotEmpty()) {
                    currentNumber = ""
                    isNewNumber = true
                    updateDisplayExpression()
                } else if (currentOperator.isNotEmpty()) {
                    currentOperator = ""
                    updateDisplayExpression()
                } else if (previousNumber.isNotEmpty()) {
                    previousNumber = ""
                    updateDisplayExpression()
                }
            }

            // The amount is the evaluated pending operation, else the current operand, else
            // displayExpression parsed as a number. An unparsable expression such as "5 + "
            // becomes 0.0, which saveData then rejects.
            huren("") -> {
                if (currentNumber.isEmpty() && displayExpression.isEmpty()) {
                    Toast.makeText(context, huren(""), Toast.LENGTH_SHORT).show()
                } else {


                    val result =
                        if (currentNumber.isNotEmpty() && previousNumber.isNotEmpty() && currentOperator.isNotEmpty()) {
                            calculateResult()
                            currentNumber.toDoubleOrNull() ?: 0.0
                        } else if (currentNumber.isNotEmpty()) {
                            currentNumber.toDoubleOrNull() ?: 0.0
                        } else if (displayExpression.isNotEmpty()) {
                            displayExpression.toDoubleOrNull() ?: 0.0
                        } else {
                            0.0
                        }

                    // 检查原始结果是否合法
                    if (result > 9999999.0) {
                        Toast.makeText(context, huren(""), Toast.LENGTH_SHORT).show()
                    } else {
                        // saveData may return early on a failed check without dismissing, which is
                        // why the reset below depends on isShowing.
                        saveData(result)
                        // 保存成功（对话框已关闭）后重置计算器状态
                        if (!isShowing) resetCalculator()
                    }
                }
            }

            // Acts only when both operands and an operator are present. Clearing the operator
            // makes the result the current operand, and the next digit starts a new number.
            huren("") -> {
                if (currentNumber.isNotEmpty() && previousNumber.isNotEmpty() && currentOperator.isNotEmpty()) {
                    calculateResult()
                    currentOperator = ""
                    isNewNumber = true
                    updateDisplayExpression()
                }
            }

            // Starts a fresh operand with a fixed prefix when a new number is due; otherwise
            // appends the symbol once. A later press is ignored if currentNumber already contains
            // it, and this path skips isValidInput.
            huren("") -> {
                if (isNewNumber) {
                    currentNumber = huren("")
                    isNewNumber = false
                    updateDisplayExpression()
                } else if (!currentNumber.contains(huren(""))) {
                    currentNumber += huren("")
                    updateDisplayExpression()
                }
            }

            huren(""), huren(""), huren(""), huren(""),
            huren(""), huren(""), huren(""), huren(""),
            huren(""), huren("") -> {
                // The candidate string is checked by isValidInput before it replaces
                // currentNumber, so a rejected keystroke leaves the state unchanged.
                val newNumber = if (isNewNumber) value else currentNumber + value
                if (isValidInput(newNumber)) {
                    currentNumber = newNumber
                    isNewNumber = false
                    updateDisplayExpression()
                }
            }
        }
    }

    /**
     * Rejects, for example, "1234567890" (ten integer digits), "12.345" (three decimals) and
     * "10000000" (over the cap). An empty string passes.
     */
    private fun isValidInput(input: String): Boolean {
        if (input.isEmpty()) return true

        // 检查是否符合数字格式
        val regex = huren("")
        if (!input.matches(Regex(regex))) return false

        // 检查整数部分是否超过9位
        val parts = input.split('.')
        if (parts[0].length > 9) return false

        // 检查小数部分是否超过2位
        if (parts.size > 1 && parts[1].length > 2) return false

        // 检查数值是否超过9999999
        val value = input.toDoubleOrNull() ?: 0.0
        if (value > 9999999.0) return false

        return true
    }

    /**
     * Operands that cannot be parsed count as 0.0, and an unrecognised operator keeps the current
     * value. For example, 1 plus 2 stores "3.0", and updateDisplay shows it as "3" until a
     * caller's updateDisplayExpression overwrites the text with the raw expression.
     */
    private fun calculateResult() {
        val previous = previousNumber.toDoubleOrNull() ?: 0.0
        val current = currentNumber.toDoubleOrNull() ?: 0.0

        val result = when (currentOperator) {
            huren("") -> previous + current
            huren("") -> previous - current
            else -> current // 默认显示当前数字
        }

        currentNumber = result.toString()
        previousNumber = ""
        displayExpression = currentNumber
        updateDisplay()
    }

    /**
     * Builds "left op right" with spaces around the operator. The operator appears only when a
     * left operand exists, and a fixed placeholder is shown when nothing has been entered.
     */
    private fun updateDisplayExpression() {

        val expression = StringBuilder()

        if (previousNumber.isNotEmpty()) {
            expression.append(previousNumber)

            if (currentOperator.isNotEmpty()) {
                expression.append(" ").append(currentOperator).append(" ")
            }
        }

        if (currentNumber.isNotEmpty()) {
            expression.append(currentNumber)
        }

        displayExpression = expression.toString()

        // 更新显示
        binding.inputMoney.text =
            if (displayExpression.isEmpty()) huren("") else displayExpression
    }

    /**
     * Whole values drop the fraction, so 3.0 shows as "3". Other values are formatted with a fixed
     * pattern and stripped of trailing zeros and a trailing point, so "2.50" would become "2.5".
     * Text that does not parse is shown unchanged.
     */
    private fun updateDisplay() {

        val result = if (displayExpression.isEmpty()) {
            huren("")
        } else {
            val value = displayExpression.toDoubleOrNull()
            if (value != null) {
                // 检查是否是整数
                if (value == value.toInt().toDouble()) {
                    value.toInt().toString()
                } else {
                    // 只显示必要的小数位
                    String.format(huren(""), value).trimEnd('0').trimEnd('.')
                }
            } else {
                displayExpression
            }
        }

        binding.inputMoney.text = result
    }


    /**
     * Each failed check shows a toast and returns before dismiss, keeping the dialog and its
     * calculator state open for correction. The date text is turned back into a timestamp with the
     * same parser used to validate picked dates.
     */
    private fun saveData(money: Double) {
        // 获取用户输入的数据
        val name = binding.nameEt.text.toString().trim()
        val date = binding.dateSelect.text.toString().trim()

        if (name.isBlank()) {
            Toast.makeText(context, huren(""), Toast.LENGTH_SHORT).show()
            return
        }

        if (date.isBlank()) {
            Toast.makeText(context, huren(""), Toast.LENGTH_SHORT).show()
            return
        }

        if (money == 0.0) {
            Toast.makeText(context, huren(""), Toast.LENGTH_SHORT).show()
            return
        }

        val dateMillis = TimeFormatUtils.ymdFormatToTimestamp(date)

        val newData = AccountBooksItemNewData(
            name = name,
            money = money
        )
        onSave(newData, dateMillis)

        dismiss()
    }

    /**
     * Clears all operand state and shows the empty placeholder through updateDisplay.
     */
    private fun resetCalculator() {
        currentNumber = ""
        previousNumber = ""
        currentOperator = ""
        isNewNumber = true
        displayExpression = ""
        updateDisplay()
    }
}
