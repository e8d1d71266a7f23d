package com.torrerix.component.data

/** The data a drawing page is handed: its theme colour and background. */
open class ChouQianBaseData : BaseJsonViewData()
