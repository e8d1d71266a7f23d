package com.torrerix.tool.data

/** The modes of the red-packet cover page. */
enum class RedPackActivityType { SAVE, UPLOAD, DOWNLOAD, IV_LIST, CUSTOM_LIST }
