/*
 * Shows red packet images in one of five modes chosen by an intent extra: saving a single image,
 * uploading a picked image into the custom list, paging through a list one image at a time, or
 * showing a grid of built-in or custom images. The companion startActivity puts the mode, a JSON
 * image list with a start position, an optional url, an optional category and the serialized theme
 * data into the intent. initView reads these back and calls the matching show method. Every save
 * goes through downLoadIv, and the image lists are reloaded from the viewmodel before each change
 * and saved through it afterwards.
 */
package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.component.util.JsonBaseUtils
import com.torrerix.component.util.PermissionUtil
import com.torrerix.component.util.ToastUtils
import com.torrerix.tool.adapter.PedPacketIvAdapter
import com.torrerix.tool.data.RedPackActivityType
import com.torrerix.tool.data.RedPacketData
import com.torrerix.tool.databinding.ToolActivityRedPacketRemainBinding
import com.torrerix.tool.utils.ImageUtils
import com.torrerix.tool.viewmodel.RedPacketRemainViewmodel
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class RedPacketRemainActivity : BaseActivity<ToolActivityRedPacketRemainBinding>() {

    /**
     * Renders binding.ivLayout into the gallery and passes the resulting Uri to callback. If the
     * permission is missing it asks without a dialog and saves only inside the grant callback;
     * otherwise it saves at once. In both branches the toast is shown right after the save starts,
     * not from the save callback, so it can appear before the Uri arrives.
     */
    private fun downLoadIv(callback: (Uri) -> Unit){
        if (!PermissionUtils.isGranted(StringDecoder.huren(""))){
            PermissionUtil.requestPermissionNoDialog(this, StringDecoder.huren(""), StringDecoder.huren(""))
            {
                ImageUtils.saveViewToGallery(this,binding.ivLayout){
                    callback(it)
                }
                ToastUtils.showToast(this,StringDecoder.huren(""),1000L)
            }
        }else{
            ImageUtils.saveViewToGallery(this,binding.ivLayout){
                callback(it)
            }
            ToastUtils.showToast(this,StringDecoder.huren(""),1000L)
        }
    }

    /**
     * initView runs first, so mode-specific visibility is set before the fixed icons are loaded
     * through Glide on the application context.
     */
    override fun onViewInflate() {
        initView()
        Glide.with(applicationContext).load(StringDecoder.huren("")).into(binding.uploadIv)
        Glide.with(applicationContext).load(StringDecoder.huren("")).into(binding.upIv)
        Glide.with(applicationContext).load(StringDecoder.huren("")).into(binding.backIv)
        Glide.with(applicationContext).load(StringDecoder.huren("")).into(binding.bottomIv)
        Glide.with(applicationContext).load(StringDecoder.huren("")).into(binding.nullIv)
    }

    /**
     * Loads the stored list into the viewmodel, then keeps at most the first 20 entries in random
     * order. With 30 stored images, the last 10 are dropped and the first 20 are shuffled. An
     * empty list stays empty.
     */
    private fun initRandomList(){
        viewmodel.getRedPackIvList(this)
        viewmodel.redPackIvList = viewmodel.redPackIvList.take(20).shuffled().toMutableList()
    }

    private fun initView() {
        // If the type is missing or unmatched, no mode view is set up; the back button and theme
        // handling below still run.
        val type = intent.getSerializableExtra(StringDecoder.huren("")) as? RedPackActivityType
        type?.let {
            when(it){
                RedPackActivityType.SAVE -> {
                    showSaveView()
                }
                RedPackActivityType.UPLOAD -> {
                    showUploadView()
                }
                RedPackActivityType.DOWNLOAD -> {
                    showDownloadView()
                }
                RedPackActivityType.IV_LIST -> {
                    showListView()
                }
                RedPackActivityType.CUSTOM_LIST -> {
                    showCustomListView()
                }
                else -> {

                }
            }
        }
        binding.back.setOnClickListener {
            finish()
        }
        // The theme is parsed only when the extra is non-blank; otherwise data keeps its default
        // instance. Color.parseColor throws IllegalArgumentException for a malformed themeColor.
        val dataJson = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (dataJson.isNotBlank()){
            data = Gson().fromJson(dataJson,BaseJsonViewData::class.java)
            JsonBaseUtils.setBackGround(data,binding.root)
            binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        }
    }

    /**
     * Shows a grid of custom images with a delete toggle. The delete button alternates between
     * entering selection mode and committing it. Leaving selection mode reloads both stored lists
     * and removes the first occurrence of each selected url from each list. It then resets the
     * adapter to the custom list, clears the selection and saves both lists, so a url held in both
     * lists disappears from both.
     */
    private fun showCustomListView() {
        binding.title.text = StringDecoder.huren("")
        binding.save.visibility = View.GONE
        binding.delete.visibility = View.VISIBLE
        binding.save.setOnClickListener {
            downLoadIv {
            } }
        val adapter = PedPacketIvAdapter()
        binding.recycler.layoutManager = GridLayoutManager(this,3)
        binding.recycler.adapter = adapter
        // The list in the intent is not parsed here. Its presence only decides whether the custom
        // list is loaded from storage.
        val dataJson = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (dataJson.isNotBlank()){
            viewmodel.getCustomList(this)
            viewmodel.redPackIvList = viewmodel.getCustomList()
            if (viewmodel.redPackIvList.isEmpty()){
                binding.nullIv.visibility = View.VISIBLE
            }
        }
        binding.delete.setOnClickListener {
            adapter.setVisibility(! adapter.selectVisibility)
            if (adapter.selectVisibility){
                binding.delete.text = StringDecoder.huren("")
            }else{
                binding.delete.text = StringDecoder.huren("")
                viewmodel.getCustomList(this)
                viewmodel.getRedPackIvList(this)
                // Removal is by value through indexOf, so if a url appears twice in a list, only
                // its first copy is removed per selection entry.
                adapter.selectMap.entries.forEach {
                    var index = viewmodel.redPackIvList.indexOf(it.value)
                    if (index != -1) {
                        viewmodel.redPackIvList.removeAt(index)
                    }
                    index = viewmodel.getCustomList().indexOf(it.value)
                    if (index != -1) {
                        viewmodel.getCustomList().removeAt(index)
                    }
                }
                adapter.setList(viewmodel.getCustomList())
                adapter.selectMap.clear()
                viewmodel.saveCustomList(this)
                viewmodel.saveRedPacketIvList(this)
            }
        }
        adapter.setList(viewmodel.redPackIvList)
        // In selection mode a tap records the position and its url in the adapter's map. Otherwise
        // the tap opens DOWNLOAD mode at the tapped position, passing the custom list when the
        // intent carried a list and redPackIvList when it did not.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.selectVisibility){
                adapter.setMap(position,viewmodel.getCustomList()[position])                                  //选择
                Log.d(StringDecoder.huren(""),viewmodel.getCustomList().toString())
                Log.d(StringDecoder.huren(""),adapter.selectMap.toString())
            }else{                                                                                                                      //查看更大的图
                startActivity(this, RedPackActivityType.DOWNLOAD, if (dataJson.isNotBlank()) viewmodel.getCustomList() else viewmodel.redPackIvList, position, null, data)
            }
        }
    }

    /**
     * Theme passed on to every screen this one opens, so child screens keep the same background
     * and color.
     */
    private var data : BaseJsonViewData = BaseJsonViewData()

    /**
     * Shows one image at a time with previous and next buttons. selectIndex is a local captured by
     * both click lambdas, so they share one cursor. With an intent list the cursor starts at the
     * given position; without one, it starts at 0 in the random list from initRandomList.
     */
    private fun showDownloadView() {
        var selectIndex = 0
        binding.save.text = StringDecoder.huren("")
        binding.changeGroup.visibility = View.VISIBLE
        binding.save.setOnClickListener {
            downLoadIv {
            } }
        val dataJson = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        val position = intent.getIntExtra(StringDecoder.huren(""),0)
        if (dataJson.isNotBlank()){
            viewmodel.redPackIvList= Gson().fromJson(dataJson, object : TypeToken<MutableList<String>>() {}.type)
            selectIndex = position
        }else{
            initRandomList()
        }
        Glide.with(applicationContext).load(viewmodel.redPackIvList[selectIndex]).into(binding.iv)
        binding.upIv.setOnClickListener {
            // Moves forward only while a later index exists. For a list of 3 at index 2, next
            // shows a toast and back moves to 1.
            if (selectIndex < viewmodel.redPackIvList.size-1){
                selectIndex++
                Glide.with(applicationContext).load(viewmodel.redPackIvList[selectIndex]).into(binding.iv)
            }else{
                ToastUtils.showToast(this,StringDecoder.huren(""),1000L)
            }
        }
        binding.backIv.setOnClickListener {
            if (selectIndex > 0){
                selectIndex--
                Glide.with(applicationContext).load(viewmodel.redPackIvList[selectIndex]).into(binding.iv)
            }else{
                ToastUtils.showToast(this,StringDecoder.huren(""),1000L)
            }
        }
    }

    /**
     * Sets the title from the category extra and uses the fallback title when no category was
     * passed. It then fills a grid from the passed list and shows nullIv when that list is empty.
     */
    private fun showListView() {
        val type = intent.getSerializableExtra(StringDecoder.huren("")) as? RedPacketData.RedPacketType
        type?.let {
            when(it){
                RedPacketData.RedPacketType.COMMON -> {
                    binding.title.text = StringDecoder.huren("")
                }
                RedPacketData.RedPacketType.WEDDING -> {
                    binding.title.text = StringDecoder.huren("")
                }
                RedPacketData.RedPacketType.BIRTHDAY -> {
                    binding.title.text = StringDecoder.huren("")
                }
                RedPacketData.RedPacketType.FESTIVAL -> {
                    binding.title.text = StringDecoder.huren("")
                }
                RedPacketData.RedPacketType.FUNNY -> {
                    binding.title.text = StringDecoder.huren("")
                }
                RedPacketData.RedPacketType.ANIMALS -> {
                    binding.title.text = StringDecoder.huren("")
                }
            }
        } ?: run {
            binding.title.text = StringDecoder.huren("")
        }
        binding.save.visibility = View.GONE
        binding.save.setOnClickListener {
            downLoadIv {
            } }
        val adapter = PedPacketIvAdapter()
        binding.recycler.layoutManager = GridLayoutManager(this,3)
        binding.recycler.adapter = adapter
        val dataJson = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        if (dataJson.isNotBlank()){
            viewmodel.redPackIvList = Gson().fromJson(dataJson, object : TypeToken<MutableList<String>>() {}.type)
            if (viewmodel.redPackIvList.isEmpty()){
                binding.nullIv.visibility = View.VISIBLE
            }
        }
        adapter.setList(viewmodel.redPackIvList)
        // A tap opens DOWNLOAD mode on the same list at the tapped position.
        adapter.setOnItemClickListener { _, _, position ->                                          //查看更大的图
            startActivity(this, RedPackActivityType.DOWNLOAD, viewmodel.redPackIvList, position, null, data)
        }
    }

    /**
     * Shows the single url from the extra. A blank url leaves the image view empty, but the save
     * button still captures whatever ivLayout contains.
     */
    private fun showSaveView() {
        binding.save.text = StringDecoder.huren("")
        binding.save.setOnClickListener {
            downLoadIv {
            } }
        val ivUrl = intent.getStringExtra(StringDecoder.huren("")) ?: ""                                                                    //图片url
        if (ivUrl.isNotBlank()){
            Glide.with(applicationContext).load(ivUrl).into(binding.iv)
        }
    }

    /**
     * Inflates the binding with no parent view.
     */
    override fun createViewBinding(): ToolActivityRedPacketRemainBinding = ToolActivityRedPacketRemainBinding.inflate(LayoutInflater.from(this))

    /**
     * pickCount and saveCount keep one pick from being saved twice. A pick raises pickCount only
     * when the counts are equal, that is when the previous pick has been saved, and each save
     * raises saveCount. For example, pick gives (1,0) and a save is allowed, giving (1,1). Tapping
     * again without a new pick finds equal non-zero counts and shows a toast. A new pick gives
     * (2,1), and saving is allowed again.
     */
    private fun showUploadView() {
        var url = ""
        var pickCount = 0
        var saveCount = 0
        binding.save.text = StringDecoder.huren("")
        binding.uploadIv.visibility = View.VISIBLE
        binding.bgGroup.visibility = View.VISIBLE
        ImageSelectUtil.getSelectImage(this, this, binding.save, StringDecoder.huren(""), binding.tips) { ivUrl ->
            url = ivUrl
            Glide.with(this).load(ivUrl).into(binding.iv)
            if (pickCount == saveCount) {
                pickCount++
            }
        }
        binding.uploadIv.setOnClickListener {
            if (url.isNotBlank()) {
                if (pickCount == 0 || pickCount != saveCount) {
                    // The gallery Uri is copied through saveImageFromUri into a url string, or an
                    // empty string if that returns null. Each list is reloaded from storage before
                    // the url is appended, so the append goes onto the stored version, and the
                    // list is then saved.
                    downLoadIv { uri ->
                        url = ImageUtils.saveImageFromUri(this, uri) ?: ""
                        Log.d(StringDecoder.huren("IwoD"), url)
                        saveCount++

                        viewmodel.getCustomList(this)
                        viewmodel.getCustomList().add(url)
                        viewmodel.saveCustomList(this)
                        viewmodel.getRedPackIvList(this)
                        viewmodel.redPackIvList.add(url)
                        viewmodel.saveRedPacketIvList(this)
                    }
                } else {
                    ToastUtils.showToast(this, StringDecoder.huren(""), 1000L)
                }
            } else {
                ToastUtils.showToast(this, StringDecoder.huren(""), 1000L)
            }
        }
    }

    /**
     * Holds the working image lists; the activity loads and saves them through its get and save
     * calls.
     */
    private val viewmodel : RedPacketRemainViewmodel = RedPacketRemainViewmodel()

    companion object{
        // The list and position are added together, and only when ivList is non-null. url and key
        // are added only when they are non-null. data is always serialized. Receivers that read
        // the position get 0 when it is absent.
        fun startActivity(context: Context, type: RedPackActivityType, ivList : List<String>?, position : Int, url : String?, data: BaseJsonViewData ,key : RedPacketData.RedPacketType?=null){
            val intent = Intent(context,RedPacketRemainActivity::class.java)
            intent.putExtra(StringDecoder.huren(""),type)
            ivList?.let {
                intent.putExtra(StringDecoder.huren(""), Gson().toJson(ivList))
                intent.putExtra(StringDecoder.huren(""),position)
            }
            url?.let {
                intent.putExtra(StringDecoder.huren(""),url)
            }
            key?.let {
                intent.putExtra(StringDecoder.huren(""),key)
            }
            intent.putExtra(StringDecoder.huren(""), Gson().toJson(data))
            context.startActivity(intent)
        }
    }
}
