package com.torrerix.tool.view

private const val REQUEST_WRITE_EXTERNAL_STORAGE = 1001
