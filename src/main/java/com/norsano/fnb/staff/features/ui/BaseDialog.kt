/*
 * Provides a base DialogFragment whose content comes from a data-binding layout chosen by the
 * subclass. onCreateDialog builds a title-less dialog with a transparent window sized by
 * isFullWidth. onCreateView then inflates getLayoutId into binding, and onViewCreated calls
 * updateUI once binding is set. Subscriptions passed to addDispose are kept in one bag and
 * disposed in onDestroy. show replaces any fragment already under the same tag, and the
 * dismissDialog overloads remove a tagged fragment by transaction.
 */
package com.norsano.fnb.staff.features.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.norsano.fnb.staff.core.platform.DisposeBag
import io.reactivex.disposables.Disposable

abstract class BaseDialog<V: ViewDataBinding> : DialogFragment() {
    private val bag by lazyOf(DisposeBag.create())
    abstract fun getLayoutId(): Int

    fun addDispose(vararg disposables: Disposable) {
        bag.add(*disposables)
    }

    override fun onDestroy() {
        bag.dispose()
        super.onDestroy()
    }

    open fun isCancelOutside(): Boolean {
        return true
    }

    open fun isFullWidth(): Boolean {
        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Placeholder content only; DialogFragment later replaces it with the view returned by
        // onCreateView.
        val view = RelativeLayout(activity)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        val dialog = Dialog(activity as FragmentActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(isCancelOutside())

        val window = dialog.window
        window?.let {
            // A transparent window background lets the inflated layout's own background and
            // margins show instead of the default frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            if (isFullWidth()) {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        return dialog
    }

    abstract fun updateUI(savedInstanceState: Bundle?)
    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: V
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI(savedInstanceState)
    }

    override fun show(fragManager: FragmentManager, tag: String?) {
        try {
            // Goes ahead unless the host activity is known to be destroyed or finishing. With no
            // activity attached, both safe calls give null, so neither check blocks showing.
            if ((activity?.isDestroyed == true) == false && (activity?.isFinishing == true) == false) {
                val transaction = fragManager.beginTransaction()
                // Removing the fragment already under this tag in the same transaction keeps only
                // one instance showing.
                val existFragment = fragManager.findFragmentByTag(tag)
                existFragment?.let {
                    transaction.remove(it)
                }
                transaction.addToBackStack(null)
                super.show(transaction, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no fragment has the tag; commitAllowingStateLoss lets this run even after
     * the activity has saved its state.
     */
    open fun dismissDialog(fragManager: FragmentManager, tag: String) {
        val fragment = fragManager.findFragmentByTag(tag)
        fragment?.let {
            fragManager.beginTransaction()
                    .disallowAddToBackStack()
                    .remove(fragment)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Same removal, with aniIn and aniOut applied as custom transaction animations.
     */
    open fun dismissDialog(fragManager: FragmentManager, tag: String, aniIn: Int, aniOut: Int) {
        val fragment = fragManager.findFragmentByTag(tag)
        fragment?.let {
            fragManager.beginTransaction()
                    .disallowAddToBackStack()
                    .setCustomAnimations(aniIn, aniOut)
                    .remove(fragment)
                    .commitAllowingStateLoss()
        }
    }
}
