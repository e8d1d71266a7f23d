/*
 * Shows and edits one entry of a two-level photo store. In mode 0 it shows an album from the view
 * model's photosList, with its photos grouped by date and listed vertically. In any other mode it
 * shows one date entry from timePhotosList as a three-column grid. Both lists hold
 * HappyPhotoDateData groups of image strings, and every add or delete is written to both lists, so
 * an image stays in its album group and in its date entry. Each edit calls the view model's
 * matching get… method, changes the lists, then calls the matching save… method.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.component.util.TimeFormatUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.HappyPhotoDateAdapter
import com.torrerix.tool.adapter.HappyPhotoGridAdapter
import com.torrerix.tool.data.HappyPhotoData
import com.torrerix.tool.data.HappyPhotoDateData
import com.torrerix.tool.databinding.ToolActivityHappyPhotoDetailBinding
import com.torrerix.tool.viewmodel.HappyPhotoViewmodel
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HappyPhotoDetailActivity: BaseActivity<ToolActivityHappyPhotoDetailBinding>()  {

    private val viewmodel = HappyPhotoViewmodel()
    private lateinit var adapter: HappyPhotoGridAdapter
    private var dateAdapter = HappyPhotoDateAdapter()
    /**
     * Index into photosList in mode 0 or into timePhotosList otherwise. -1 means the intent gave
     * none, and then only the empty-state image is shown.
     */
    private var position = -1
    /**
     * 0 selects the album layout. initData sends every nonzero value to the date layout, while
     * checkIv only handles 0 and 1.
     */
    private var type = 0

    override fun createViewBinding(): ToolActivityHappyPhotoDetailBinding {
        return ToolActivityHappyPhotoDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // initView must come first because it assigns the lateinit adapter that initLinear hands
        // to the RecyclerView. Reading it earlier throws UninitializedPropertyAccessException.
        initView()
        initData()
    }

    private fun initData() {
        Glide.with(applicationContext)
            .load(StringDecoder.huren(""))
            .into(getBinding().nullIv)
        // position and the list load must come before initLinear or initDate, since both index the
        // lists by position.
        position = intent.getIntExtra(StringDecoder.huren(""), -1)
        viewmodel.getPhotosList(this)
        type = intent.getIntExtra(StringDecoder.huren(""), 0)
        if (type == 0){
            initLinear()
        }else{
            initDate()
        }
        //切换皮肤
        var data = ""
        // This is an optional skin JSON extra. When it is present and not blank, it is parsed to
        // BaseJsonViewData, whose themeColor must be a colour string that Color.parseColor
        // accepts; the same data also sets the root background.
        intent.getStringExtra(StringDecoder.huren(""))?.let {
            data = it
        }
        if (data.isNotBlank()) {
            val jsonData = Gson().fromJson(data, BaseJsonViewData::class.java)
            getBinding().addBt.setBgColor(Color.parseColor(jsonData.themeColor))
            jsonData?.let {
                JsonBaseUtils.setBackGround(jsonData, getBinding().root)
            }
        }
    }

    private fun initDate() {
      if (position != -1){

            viewmodel.getTimePhotosList(this@HappyPhotoDetailActivity)
            getBinding().recycler.layoutManager = GridLayoutManager(this,3)
            getBinding().recycler.adapter = dateAdapter
            dateAdapter.addChildClickViewIds(R.id.delete)
            // Deletes a photo in the date grid, where itemPosition is the photo's index in
            // timePhotosList[position]. The same image is first removed from every album group
            // with this date, then from the date entry itself.
            dateAdapter.setOnItemChildClickListener{_, _, itemPosition ->
                viewmodel.getTimePhotosList(this@HappyPhotoDetailActivity)
                viewmodel.getPhotosList(this@HappyPhotoDetailActivity)
                val currentDate = viewmodel.timePhotosList[position].date
                val imageToDelete = viewmodel.timePhotosList[position].photoList[itemPosition]

                // 1. 找出所有需要删除的图片位置（日期匹配 + 图片URL匹配）
                val indicesToDelete = mutableListOf<Pair<Int, Int>>()
                for ((rowIndex, row) in viewmodel.photosList.withIndex()) {
                    for ((imgIndex, photoData) in row.photoList.withIndex()) {
                        if (photoData.date == currentDate) {
                            // 删除该日期下的这张图片
                            photoData.photoList.remove(imageToDelete)
                            // 如果删除后列表为空，标记需要删除整行
                            if (photoData.photoList.isEmpty()&& rowIndex != 0) {
                                // Empty groups in row 0 are kept. In other rows the (row, group)
                                // pair is collected and removed after the scan, rather than
                                // removed from row.photoList while this loop walks it.
                                indicesToDelete.add(Pair(rowIndex, imgIndex))
                            }
                        }
                    }
                }

                // 2. 按照行号和位置号降序排序删除（避免索引变化）
                val sortedRowsToDelete = indicesToDelete
// 首先按行号降序
                    .sortedByDescending { it.first }
// 然后对每行按位置号降序
                    .groupBy { it.first } // 按行号分组
                    .mapValues { entry ->
                        entry.value.sortedByDescending { it.second } // 每行内按位置号降序排序
                    }

// 展开为二维对列表
                val finalDeleteList = sortedRowsToDelete.values.flatten()
                // 3. 批量删除整行（降序删除）
                for ((rowIndex, imgIndex) in finalDeleteList) {
                    // Pairs come highest row first and, within a row, highest group index first.
                    // For example, (1,0),(2,1),(2,3) becomes (2,3),(2,1),(1,0), so each removeAt
                    // leaves the indices still pending unchanged.
                    viewmodel.photosList[rowIndex].photoList.removeAt(imgIndex)
                }

                // 4. 保存更新
                viewmodel.savePhotosList(this@HappyPhotoDetailActivity)
                // This removal happens only after the album scan, which needed currentDate and
                // imageToDelete read from this entry.
                viewmodel.timePhotosList[position].photoList.removeAt(itemPosition)
                viewmodel.saveTimePhotosList(this@HappyPhotoDetailActivity)
                // The date entry may now be empty. It is only dropped when leaving the screen, by
                // the back button or onBackPressed.
                dateAdapter.setList(viewmodel.timePhotosList[position].photoList)
                checkIv()
            }
            getBinding().title.setText( TimeFormatUtils.getFormatDateYMD(viewmodel.timePhotosList[position].date))
          dateAdapter.setList(viewmodel.timePhotosList[position].photoList)
          checkIv()
          // Toggles the date adapter's delete mode. The two branches differ only in the button
          // label.
          getBinding().edit.setOnClickListener{
              if (dateAdapter.isVis) {
                  getBinding().edit.text = StringDecoder.huren("")
                  dateAdapter.setIsVisitable(!dateAdapter.isVis)
              }else{
                  getBinding().edit.text = StringDecoder.huren("")
                  dateAdapter.setIsVisitable(!dateAdapter.isVis)
              }
          }
      }else{
          getBinding().nullIv.visibility = View.VISIBLE
      }
    }

    private fun initLinear() {
        if (position != -1){
            getBinding().recycler.layoutManager = LinearLayoutManager(this)
            getBinding().recycler.adapter = adapter
            getBinding().title.setText(viewmodel.photosList[position].name)
            adapter.setList(viewmodel.photosList[position].photoList)

            // Toggles the adapter's delete mode. The add button is disabled while the delete
            // controls are shown and re-enabled when leaving edit mode.
            getBinding().edit.setOnClickListener{
                if (adapter.isVis) {
                    getBinding().edit.text = StringDecoder.huren("")
                    adapter.setIsVisitable(!adapter.isVis)
                    getBinding().addBt.isEnabled = true
                }else{
                    getBinding().edit.text = StringDecoder.huren("")
                    adapter.setIsVisitable(!adapter.isVis)
                    getBinding().addBt.isEnabled = false
                }
            }
            checkIv()
        } else{
            getBinding().nullIv.visibility = View.VISIBLE
        }
    }

    /**
     * Reloads the current list, then shows the empty-state image if the current group list is
     * empty and hides it otherwise. For a type other than 0 or 1 it changes nothing.
     */
    private fun checkIv() {
       if (type == 0){
           viewmodel.getPhotosList(this)
           if (viewmodel.photosList[position].photoList.isEmpty()){
               getBinding().nullIv.visibility = View.VISIBLE
           }else{
               getBinding().nullIv.visibility = View.GONE
           }
       }else if (type == 1){
           viewmodel.getTimePhotosList(this)
           if (viewmodel.timePhotosList[position].photoList.isEmpty()){
               getBinding().nullIv.visibility = View.VISIBLE
           }else{
               getBinding().nullIv.visibility = View.GONE
           }
       }
    }

    private fun initView() {
        // Called by the grid adapter with a group index in the album and a photo index in that
        // group. A group index of -1 is ignored.
        adapter = HappyPhotoGridAdapter{ deleteImageRow ,deleteImagePosition ->
            if (deleteImageRow != -1){
                val image = viewmodel.photosList[position].photoList[deleteImageRow].photoList[deleteImagePosition]
                val date = viewmodel.photosList[position].photoList[deleteImageRow].date
                viewmodel.getTimePhotosList(this)
                // 遍历副本，以便在循环中移除空的日期项
                viewmodel.timePhotosList.toList().forEach{
                    // Every date entry with the photo's date loses that image, and any entry left
                    // empty is dropped from timePhotosList.
                    if (it.date == date){
                        it.photoList.remove(image)
                        if (it.photoList.isEmpty()){
                            viewmodel.timePhotosList.remove(it)
                        }
                    }
                }
                viewmodel.saveTimePhotosList(this)

                viewmodel.getPhotosList(this)
                // On the album side the photo is removed, and its date group is dropped once
                // empty, so the vertical list shows no empty dates.
                viewmodel.photosList[position].photoList[deleteImageRow].photoList.removeAt(deleteImagePosition)
                if (viewmodel.photosList[position].photoList[deleteImageRow].photoList.isEmpty()){
                    viewmodel.photosList[position].photoList.removeAt(deleteImageRow)
                }
                viewmodel.savePhotosList(this)
                adapter.setList(viewmodel.photosList[position].photoList)
                checkIv()
            }
        }
        // In date mode an emptied date entry is removed and saved before finishing. An empty entry
        // left by grid deletions therefore lasts only while the screen is open.
        getBinding().back.setOnClickListener{
            if (type == 1){
                if (viewmodel.timePhotosList[position].photoList.isEmpty()){
                    viewmodel.timePhotosList.removeAt(position)
                    viewmodel.saveTimePhotosList(this)
                }
            }
            finish()
        }

        // The picked image is stored in both lists according to the mode. The visible adapter is
        // then refreshed and the empty-state image hidden, since the list now holds at least one
        // photo.
        ImageSelectUtil.getSelectImage(this@HappyPhotoDetailActivity,this,getBinding().addBt,StringDecoder.huren(""),getBinding().permissionTv) { selectedImage ->
            if (type == 0){
                savePhotoList(selectedImage)
            }else{
                saveDateList(selectedImage)
            }
            if (type == 0){
                adapter.setList(viewmodel.photosList[position].photoList)
            }else{
                dateAdapter.setList(viewmodel.timePhotosList[position].photoList)
            }
            getBinding().nullIv.visibility = View.GONE
        }
    }



    /**
     * Adds a picked image in date mode. It is appended to timePhotosList[position], then filed
     * under the same date in the last row of photosList, creating that group if needed.
     */
    private fun saveDateList(selectedImage:String){
        viewmodel.getTimePhotosList(this)
        viewmodel.timePhotosList[position].photoList.add(selectedImage)
        viewmodel.saveTimePhotosList(this)
        viewmodel.getPhotosList(this)
        val date = viewmodel.timePhotosList[position].date
        val index = viewmodel.photosList.last().photoList.indexOfFirst  { it.date == date }
        if (index != -1){
            viewmodel.photosList.last().photoList[index].photoList.add(selectedImage)
        }else{
            // Groups in the last row are kept newest first. For dates 30, 20, 10 and a new 25, the
            // first older group is at index 1, so the new group goes there; if no group is older,
            // it is appended.
            val insertAt = viewmodel.photosList.last().photoList.indexOfFirst { it.date < date }
            viewmodel.photosList.last().photoList.add(if (insertAt == -1) viewmodel.photosList.last().photoList.size else insertAt, HappyPhotoDateData(date, mutableListOf(selectedImage)))
        }
        viewmodel.savePhotosList(this)
    }

    /**
     * Adds a picked image in album mode under today's date from CalendarUtil.getFormatTimestamp.
     * The image goes into today's group of photosList[position], or into a new group at the front,
     * and is then added to timePhotosList.
     */
    private fun savePhotoList(selectedImage:String){
        viewmodel.getPhotosList(this)
        val index = viewmodel.photosList[position].photoList.indexOfFirst  { it.date == CalendarUtil.getFormatTimestamp(System.currentTimeMillis()) }
        if (index != -1){
            viewmodel.photosList[position].photoList[index].photoList.add(selectedImage)
        }else{
            viewmodel.photosList[position].photoList.add(0, HappyPhotoDateData(CalendarUtil.getFormatTimestamp(System.currentTimeMillis()), mutableListOf(selectedImage)))
        }
        viewmodel.savePhotosList(this)

        viewmodel.getTimePhotosList(this)
        if (viewmodel.timePhotosList.isEmpty()){
            viewmodel.timePhotosList.add(HappyPhotoDateData(CalendarUtil.getFormatTimestamp(System.currentTimeMillis()), mutableListOf(selectedImage)))
        }else{
            // Only the first date entry is compared with today, so timePhotosList is treated as
            // newest first. A matching head gets the image; otherwise a new entry for today is put
            // at index 0.
            if (viewmodel.timePhotosList.first().date == CalendarUtil.getFormatTimestamp(
                    System.currentTimeMillis())){
                viewmodel.timePhotosList.first().photoList.add(selectedImage)
            }else{
                viewmodel.timePhotosList.add(0, HappyPhotoDateData(CalendarUtil.getFormatTimestamp(System.currentTimeMillis()), mutableListOf(selectedImage)))
            }
        }
        viewmodel.saveTimePhotosList(this)
    }

    /**
     * Applies the same empty-entry cleanup as the back button, after super.onBackPressed().
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (type == 1){
            if (viewmodel.timePhotosList[position].photoList.isEmpty()){
                viewmodel.timePhotosList.removeAt(position)
                viewmodel.saveTimePhotosList(this)
            }
        }
    }
}
