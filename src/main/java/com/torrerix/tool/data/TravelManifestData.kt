package com.torrerix.tool.data

/** An item of the packing list and whether it is packed. */
data class TravelManifestData(var name: String, var isPlan: Boolean)
