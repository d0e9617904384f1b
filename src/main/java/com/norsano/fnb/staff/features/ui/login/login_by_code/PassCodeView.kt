/*
 * Holds a passcode of up to four digits, entered through an inflated keypad layout. Each key click
 * changes the held string, then passes the current value to the optional listener and redraws the
 * delete keys and the four indicators from it. Callers read the result through getPassCode and
 * isPassCodeValid, and reset clears both the code and the display.
 */
package com.norsano.fnb.staff.features.ui.login.login_by_code

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.norsano.fnb.staff.R
import kotlinx.android.synthetic.main.merge_passcode_view.view.*

class PassCodeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {
  private var passCodeListener: PassCodeViewListener? = null
  // Holds only keypad digits, at most MAX_LENGTH of them, and is the only state the indicators and
  // delete keys are drawn from.
  private var mPassCode: String = ""
  private val mListIndicator: List<Button>
  private val mListKey: List<View>

  init {
    LayoutInflater.from(context).inflate(R.layout.merge_passcode_view, this, true)
    gravity = Gravity.CENTER_HORIZONTAL
    passcode_keyboard_del_key.isEnabled = false

    // Order matters: the indicator at index i lights once the code has more than i digits.
    mListIndicator = listOf(
      passcode_indicator_1,
      passcode_indicator_2,
      passcode_indicator_3,
      passcode_indicator_4
    )

    mListKey = listOf(
      passcode_keyboard_numkey_1,
      passcode_keyboard_numkey_2,
      passcode_keyboard_numkey_3,
      passcode_keyboard_numkey_4,
      passcode_keyboard_numkey_5,
      passcode_keyboard_numkey_6,
      passcode_keyboard_numkey_7,
      passcode_keyboard_numkey_8,
      passcode_keyboard_numkey_9,
      passcode_keyboard_del_all_key,
      passcode_keyboard_numkey_0,
      passcode_keyboard_del_key
    )

    // A TextView whose text is all digits appends that text, any other TextView clears the code,
    // and a non-TextView key acts only if it is the delete key.
    mListKey.forEach { view ->
      view.setOnClickListener {
        view.let {
          if (it is TextView) {
            if (it.text.matches("\\d+".toRegex())) {
              // Digits past MAX_LENGTH are dropped, but the listener below still fires with the
              // unchanged code.
              if (mPassCode.length < MAX_LENGTH) {
                add(it.text.toString())
              }
            } else {
              removeAll()
            }
          } else {
            if (view.id == passcode_keyboard_del_key.id) {
              removeLastChar()
            }
          }
          passCodeListener?.onPassCodeChange(mPassCode)
          updateKeyboardDelItems()
          updateIndicators()
        }
      }
    }
  }

  fun setPassCodeViewListener(listener: PassCodeViewListener?) {
    passCodeListener = listener
  }

  fun reset() {
    mPassCode = ""
    updateKeyboardDelItems()
    updateIndicators()
  }

  fun isPassCodeValid(): Boolean = mPassCode.length == MAX_LENGTH

  fun getPassCode(): String = mPassCode

  private fun add(str: String) {
    mPassCode += str
  }

  private fun removeLastChar() {
    // With one or zero characters left the result is empty, so deleting from an empty code changes
    // nothing.
    mPassCode = if (mPassCode.length > 1) {
      mPassCode.substring(0, mPassCode.length - 1)
    } else {
      ""
    }
  }

  private fun removeAll() {
    mPassCode = ""
  }

  private fun updateIndicators() {
    val count = mPassCode.length
    // For "37" the count is 2, so indicators 0 and 1 are selected and 2 and 3 are cleared.
    mListIndicator.forEachIndexed { index, button ->
      button.isSelected = count != 0 && index < count
    }
  }

  private fun updateKeyboardDelItems() {
    passcode_keyboard_del_all_key.isEnabled = mPassCode.isNotEmpty()
    passcode_keyboard_del_key.isEnabled = mPassCode.isNotEmpty()
  }

  interface PassCodeViewListener {
    fun onPassCodeChange(passCode: String)
  }

  companion object {
    const val MAX_LENGTH = 4
  }

}
