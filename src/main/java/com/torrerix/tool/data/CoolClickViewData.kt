/*
 * Declares no members of its own beyond those inherited from BaseJsonViewData.
 */
package com.torrerix.tool.data

import com.torrerix.component.data.BaseJsonViewData

class CoolClickViewData : BaseJsonViewData()
