// Stand-in for the SwipeToHideLayout library view, not the real library: a plain FrameLayout (callers use it only as a container).
package cz.martinforejt.swipetohidelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SwipeToHideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
