/*
 * Hosts an image-selection flow: ImageSelectUtil is given the pick view, a permission message and
 * permissionTv, and each image string it reports is forwarded to the callback. The close button
 * removes this fragment through its parent's fragment manager.
 */
package com.torrerix.tool.fragment

import android.view.LayoutInflater
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolFragmentPhotoTempeBinding

/** The quick-add panel over a card: picks one photo from the system's picker and hands its URI to the callback. */
class PhotoTempeFragment : BaseFragment<ToolFragmentPhotoTempeBinding>() {

    /**
     * Stays null until setCallback is called; an image reported before then is dropped, because
     * invoke runs only on a non-null callback.
     */
    private var callback: ((String) -> Unit)? = null

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    override fun createViewBinding(): ToolFragmentPhotoTempeBinding =
        ToolFragmentPhotoTempeBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onViewInflate() {
        ImageSelectUtil.getSelectImage(
            requireActivity(), viewLifecycleOwner, binding.pick,
            getString(R.string.tool_photo_permission), binding.permissionTv
        ) { img -> callback?.invoke(img) }
        binding.close.setOnClickListener {
            // commitAllowingStateLoss lets the removal go through even after state has been saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
