package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

/** The happiness words widget's data JSON: its title, the server's data code of the words and the theme colour. */
class HappinessWordsViewData(var title: String = "", var dataCode: String = "") : BaseJsonViewData()
