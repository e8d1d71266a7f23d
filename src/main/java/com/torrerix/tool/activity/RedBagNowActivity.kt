/*
 * Shows a result screen styled from a ChouQianBaseData object and an image string, both taken from
 * the launching intent. initView runs from onViewInflate. It applies the background, tints the
 * round button with the theme color and loads images into imageView38. Tapping the round button
 * passes the same data on to RedBagTheLast. The save button asks for permission and then writes
 * imageView38 to the gallery.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.PermissionUtil
import com.torrerix.tool.databinding.ToolRedBagNowLayoutBinding
import com.torrerix.tool.utils.ImageUtils
import unnamed.StringDecoder

class RedBagNowActivity : BaseActivity<ToolRedBagNowLayoutBinding>() {

    private fun initView() {
        // The data extra is required. If it is missing, the cast gives null and the explicit
        // NullPointerException stops the screen from opening with no data.
        val data = intent.getSerializableExtra(StringDecoder.huren("")) as ChouQianBaseData? ?: throw NullPointerException(StringDecoder.huren(""))
        val base64Data = intent.getStringExtra(StringDecoder.huren(""))
        GlideUtils.load(this,binding.imageView38,base64Data)
        // A non-blank bgImgUrl takes precedence. Otherwise both gradient colors must be non-blank.
        // If neither holds, the layout's own background stays.
        if (!data.bgImgUrl.isNullOrBlank()) {
            GlideUtils.setBackgroundImg(data.bgImgUrl ?: "", binding.root)
        } else if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse. For
            // example, "#FF0000" parses, but a bare word that is not a known color name fails.
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd)))
            binding.root.background = gradientDrawable
        }
        // themeColor gets no blank check, so it must always hold a parseable color string.
        binding.round.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.image.setOnClickListener {
            //返回
            onBackPressed()
        }
        binding.roundTextView7.setOnClickListener {
            //保存
            saveIcon()
        }
        // The same data object goes on so that the next screen can apply the same background rule.
        binding.round.setOnClickListener {
            val intent = Intent(this, RedBagTheLast::class.java)
            intent.putExtra(StringDecoder.huren(""), data)
            startActivity(intent)
        }
        val imgUrl = intent.getStringExtra(StringDecoder.huren(""))
        GlideUtils.load(this, binding.imageView38, imgUrl)
    }

    override fun onViewInflate() {

        initView()
    }

    override fun createViewBinding(): ToolRedBagNowLayoutBinding {
        return ToolRedBagNowLayoutBinding.inflate(LayoutInflater.from(this))
    }

    private fun saveIcon(){

        // The gallery save and the toast both run inside the callback given to requestPermission.
        // The toast is shown right after saveViewToGallery is called, not from its empty
        // completion lambda.
        PermissionUtil.requestPermission(this,StringDecoder.huren(""), StringDecoder.huren("")){
            ImageUtils.saveViewToGallery(this,binding.imageView38) {}
            Toast.makeText(this,StringDecoder.huren(""),Toast.LENGTH_SHORT).show()
        }
    }
}
