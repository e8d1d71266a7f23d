/*
 * Keeps two in-memory lists, account books and give-account items, and copies each to and from
 * KVUtil storage as a Gson JSON array under a key from StringDecoder.huren. The save methods write
 * out the current list. The get methods replace the list with the stored one, and
 * getGiveAccountList reloads accountList first.
 */
package com.torrerix.tool.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.tool.data.AccountBooksItemData
import com.torrerix.tool.data.AccountBooksNewData
import com.relax.game.utils.util.KVUtil
import unnamed.StringDecoder

class AccountBookNewViewmodel : ViewModel() {

    /**
     * The get methods replace this list with a new one, so references to the old list held
     * elsewhere stop tracking it after a reload.
     */
    var accountList = mutableListOf<AccountBooksNewData>()
    var giveAccountList = mutableListOf<AccountBooksItemData>()

    fun saveAccountList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(accountList))
    }

    fun saveGiveAccountList(context: Context) {
        KVUtil.getInstance(context).putString(StringDecoder.huren(""), Gson().toJson(giveAccountList))
    }

    fun getAccountList(context: Context) {
        // A missing value becomes an empty string. A blank string then skips Gson and yields a
        // fresh empty list.
        val accountBooksStr = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: ""
        val accountList: MutableList<AccountBooksNewData> = if (accountBooksStr.isNotBlank()) {
            Gson().fromJson(
                accountBooksStr,
                object : TypeToken<List<AccountBooksNewData>>() {}.type
            )
        } else {
            mutableListOf()
        }
        this.accountList = accountList
    }

    fun getGiveAccountList(context: Context) {
        // Reloads accountList as well, so any unsaved changes to it are discarded before the give
        // list is read.
        getAccountList(context)
        val giveAccountStr = KVUtil.getInstance(context).getString(StringDecoder.huren(""), "") ?: ""
        val giveAccountList: MutableList<AccountBooksItemData> = if (giveAccountStr.isNotBlank()) {
            Gson().fromJson(
                giveAccountStr,
                object : TypeToken<List<AccountBooksItemData>>() {}.type
            )
        } else {
            mutableListOf()
        }
        this.giveAccountList = giveAccountList
    }

}
