/*
 * Binding adapters for quick-mode rows. One loads an item or combo image over a lettered rounded
 * tile, one shows a note field, and one toggles visibility. An EditText helper also runs an action
 * when the keyboard's Done key is pressed. Item and combo models go through the same type checks
 * on ModelView. Any other subtype, or null, falls back to an empty color, image path and note.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getAvatarText
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.utils.GlideApp
import com.norsano.fnb.staff.features.widget.TextDrawable

@BindingAdapter("image_item_quick_mode")
fun setImageItemQuickMode(imageView: ImageView, spmItem: ModelView?) {

    // This default tile color stays in use when the model has no color of its own.
    var color: Int = ContextCompat.getColor(imageView.context, R.color.bg_img)
    val mColor = when (spmItem) {
        is SPItemModelView -> {
            spmItem.rawData.color
        }
        is SPCartComboModelView -> {
            spmItem.rawData.color
        }
        else -> ""
    }

    val mImagePath = when (spmItem) {
        is SPItemModelView -> {
            spmItem.rawData.imagePath
        }
        is SPCartComboModelView -> {
            spmItem.rawData.imagePath
        }
        else -> ""
    }

    if (!mColor.isNullOrEmpty()) {
        // The stored color has no leading '#', so "FF5722" becomes "#FF5722". Color.parseColor
        // throws IllegalArgumentException on a value it cannot parse.
        color = Color.parseColor("#$mColor")
    }

    val name: String = spmItem?.nameModel() ?: ""

    // Above API level M the tile text uses the roboto_bold font; older versions keep the default
    // typeface. Both versions draw an 80x80 tile with corner radius 3 and the name's avatar text
    // in white.
    val drawable: TextDrawable =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            TextDrawable
                .builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .useFont(ResourcesCompat.getFont(imageView.context, R.font.roboto_bold))
                .textColor(Color.WHITE)
                .width(80)
                .height(80)
                .fontSize(20)
                .endConfig()
                .buildRoundRect(name.getAvatarText(), color, 3)
        } else {
            TextDrawable
                .builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .textColor(Color.WHITE)
                .width(80)
                .height(80)
                .fontSize(20)
                .endConfig()
                .buildRoundRect(name.getAvatarText(), color, 3)
        }
    // The same tile is used as both the placeholder and the error image, so an empty or failing
    // image path leaves the lettered tile showing. Loaded images are sized to 150x150.
    GlideApp.with(imageView)
        .load(mImagePath)
        .override(150, 150)
        .placeholder(drawable)
        .error(drawable)
        .into(imageView)
}

@BindingAdapter("note_quick_mode")
fun EditText.setNoteQuickMode(spmItem: ModelView?) {
    val mNote = when (spmItem) {
        is SPItemModelView -> {
            spmItem.mNote
        }
        is SPCartComboModelView -> {
            spmItem.mNote
        }
        else -> ""
    }
    // The note field is hidden only when the note is empty and isSelectNote is not true. A null
    // model counts as not selected, so it is hidden.
    visibility = if (mNote.isEmpty() && spmItem?.isSelectNote != true) View.GONE else View.VISIBLE
    setText(mNote)
}

@BindingAdapter("isVisibi")
fun bindIsGoneVis(view: View, isGone: Boolean?) {
    // A null value leaves visibility unchanged. True sets INVISIBLE, which keeps the view's layout
    // space, rather than GONE.
    isGone?.let {
        view.visibility = if (it) View.INVISIBLE else View.VISIBLE
    }
}

fun EditText.onKeyDone(action: () -> Unit) {
    // This replaces any earlier editor-action listener. Returning false leaves the event
    // unconsumed, so the editor's default Done handling still runs after the action.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action.invoke()
        }
        false
    }
}
