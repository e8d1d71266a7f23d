package com.torrerix.tool.data

/** The cities the tools know: at home (the flight search takes these) and abroad. */
object CityNameData {
    val cityList = listOf(
        "北京", "上海", "广州", "深圳", "成都", "重庆", "杭州", "西安",
        "武汉", "南京", "长沙", "昆明", "厦门", "青岛", "三亚", "哈尔滨"
    )

    val foreignList = listOf("东京", "首尔", "曼谷", "新加坡", "伦敦", "巴黎", "纽约", "悉尼")
}
