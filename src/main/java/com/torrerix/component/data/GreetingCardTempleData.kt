package com.torrerix.component.data

import java.io.Serializable

class GreetingCardTempleData {
    /** A type of card templates: its name, its cover and the pictures of its templates. */
    class TempleData(
        var type: String = "",
        var name: String = "",
        var imgUrl: String = "",
        var urlList: List<String> = listOf()
    ) : Serializable
}
