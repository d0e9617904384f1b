/*
 * Typed accessors for the passcode view's four indicator Buttons, ten numeric key TextViews and
 * two delete keys. Each read runs findViewById on the receiving View, so a caller wiring all
 * sixteen keys does sixteen searches. The declared class of each accessor must match the view
 * under its id.
 */
package kotlinx.android.synthetic.main.merge_passcode_view.view

import com.norsano.fnb.staff.R

/**
 * The indicators are numbered 1 to 4 and declared as Button, unlike the keys.
 */
val android.view.View.passcode_indicator_1: android.widget.Button get() = findViewById(R.id.passcode_indicator_1)
val android.view.View.passcode_indicator_2: android.widget.Button get() = findViewById(R.id.passcode_indicator_2)
val android.view.View.passcode_indicator_3: android.widget.Button get() = findViewById(R.id.passcode_indicator_3)
val android.view.View.passcode_indicator_4: android.widget.Button get() = findViewById(R.id.passcode_indicator_4)
/**
 * The clear-all key is a TextView but the single delete key below it is an ImageView, so the two
 * cannot be handled through one TextView-typed list.
 */
val android.view.View.passcode_keyboard_del_all_key: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_del_all_key)
val android.view.View.passcode_keyboard_del_key: android.widget.ImageView get() = findViewById(R.id.passcode_keyboard_del_key)
/**
 * The numeric key names end in their digit, 0 to 9.
 */
val android.view.View.passcode_keyboard_numkey_0: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_numkey_0)
val android.view.View.passcode_keyboard_numkey_1: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_numkey_1)
val android.view.View.passcode_keyboard_numkey_2: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_numkey_2)
val android.view.View.passcode_keyboard_numkey_3: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_numkey_3)
val android.view.View.passcode_keyboard_numkey_4: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_numkey_4)
val android.view.View.passcode_keyboard_numkey_5: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_numkey_5)
val android.view.View.passcode_keyboard_numkey_6: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_numkey_6)
val android.view.View.passcode_keyboard_numkey_7: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_numkey_7)
val android.view.View.passcode_keyboard_numkey_8: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_numkey_8)
val android.view.View.passcode_keyboard_numkey_9: android.widget.TextView get() = findViewById(R.id.passcode_keyboard_numkey_9)
