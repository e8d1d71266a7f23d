package com.torrerix.component.data

/** The pomodoro clock's config: its style, and the minutes of a focus round and of a break. */
class TomatoData(var focusTime: Int = 25, var restTime: Int = 5) : BaseJsonViewData()
