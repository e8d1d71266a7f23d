package com.torrerix.component.data

/** The server's answer to a split-data request: a page of records, each holding one item's JSON. */
class SplitResponseData(val data: Page?) {
    class Page(val records: List<Record>?)

    class Record(val dataItem: String)
}
