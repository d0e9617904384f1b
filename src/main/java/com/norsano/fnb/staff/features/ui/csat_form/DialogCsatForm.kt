/*
 * Bottom sheet that collects two star ratings, one for product and one for service, each from 0 to
 * 5, plus a comment. It hands them to onClickSend when btnCreate is tapped. The lifecycle sets the
 * style in onCreate, expands the sheet when it is shown, inflates binding in onCreateView, and
 * wires every listener in onViewCreated through setupUI. The two star rows share no state: each
 * product star calls setupStarCountProduct and each service star calls setupStarCountService, and
 * each of these stores its count and redraws its own row. showDialogThanks needs binding, so it
 * must be called after the view is created.
 */
package com.norsano.fnb.staff.features.ui.csat_form

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogEvaluateFormBinding
import com.norsano.fnb.staff.features.utils.getTextz

class DialogCsatForm : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogEvaluateFormBinding
    /**
     * Called with the product count, the service count and the comment text. The sheet stays open
     * afterwards, and while this is null the button does nothing.
     */
    var onClickSend: ((Int, Int, String) -> Unit)? = null

    /**
     * 0 means not yet rated, and 0 is what gets sent if no star was tapped.
     */
    var countStarProduct: Int = 0
    var countStarService: Int = 0

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the sheet's frame is forced to STATE_EXPANDED so it opens at full height
        // rather than its collapsed peek. If that frame is not found, nothing changes.
        dialog.setOnShowListener { dialogInterface ->
            (dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.apply {
                val behavior = BottomSheetBehavior.from(this)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEvaluateFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setupUI() {
        binding.apply {
            star1.setOnClickListener {
                setupStarCountProduct(1)
            }
            star2.setOnClickListener {
                setupStarCountProduct(2)
            }
            star3.setOnClickListener {
                setupStarCountProduct(3)
            }
            star4.setOnClickListener {
                setupStarCountProduct(4)
            }
            star5.setOnClickListener {
                setupStarCountProduct(5)
            }

            starService1.setOnClickListener {
                setupStarCountService(1)
            }
            starService2.setOnClickListener {
                setupStarCountService(2)
            }
            starService3.setOnClickListener {
                setupStarCountService(3)
            }
            starService4.setOnClickListener {
                setupStarCountService(4)
            }
            starService5.setOnClickListener {
                setupStarCountService(5)
            }

            // The counts and comment are read at tap time, so they reflect the latest star taps.
            btnCreate.setOnClickListener {
                onClickSend?.let { it1 ->
                    it1(
                        countStarProduct,
                        countStarService,
                        edtComment.getTextz()
                    )
                }
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupStarCountProduct(count: Int) {
        // 0 is accepted and clears the row. Values outside 0..5 are ignored and leave the count
        // unchanged.
        if (count < 0 || count > 5){
            return
        }
        countStarProduct = count
        binding.apply {
            // Star n fills when count >= n. For example, count 3 fills star1 to star3, empties
            // star4 and star5, and shows only tvRating3.
            star1.setImageResource( if (count > 0) R.drawable.ic_star_fill else R.drawable.ic_star_empty_new)
            star2.setImageResource( if (count > 1) R.drawable.ic_star_fill else R.drawable.ic_star_empty_new)
            star3.setImageResource( if (count > 2) R.drawable.ic_star_fill else R.drawable.ic_star_empty_new)
            star4.setImageResource( if (count > 3) R.drawable.ic_star_fill else R.drawable.ic_star_empty_new)
            star5.setImageResource( if (count > 4) R.drawable.ic_star_fill else R.drawable.ic_star_empty_new)

            tvRating1.visibility = if (count == 1) View.VISIBLE else View.GONE
            tvRating2.visibility = if (count == 2) View.VISIBLE else View.GONE
            tvRating3.visibility = if (count == 3) View.VISIBLE else View.GONE
            tvRating4.visibility = if (count == 4) View.VISIBLE else View.GONE
            tvRating5.visibility = if (count == 5) View.VISIBLE else View.GONE
        }
    }

    private fun setupStarCountService(count: Int) {
        // Same rules as the product row, applied to the service stars and labels.
        if (count < 0 || count > 5){
            return
        }
        countStarService = count
        binding.apply {
            starService1.setImageResource( if (count > 0) R.drawable.ic_star_fill else R.drawable.ic_star_empty_new)
            starService2.setImageResource( if (count > 1) R.drawable.ic_star_fill else R.drawable.ic_star_empty_new)
            starService3.setImageResource( if (count > 2) R.drawable.ic_star_fill else R.drawable.ic_star_empty_new)
            starService4.setImageResource( if (count > 3) R.drawable.ic_star_fill else R.drawable.ic_star_empty_new)
            starService5.setImageResource( if (count > 4) R.drawable.ic_star_fill else R.drawable.ic_star_empty_new)

            tvRatingService1.visibility = if (count == 1) View.VISIBLE else View.GONE
            tvRatingService2.visibility = if (count == 2) View.VISIBLE else View.GONE
            tvRatingService3.visibility = if (count == 3) View.VISIBLE else View.GONE
            tvRatingService4.visibility = if (count == 4) View.VISIBLE else View.GONE
            tvRatingService5.visibility = if (count == 5) View.VISIBLE else View.GONE
        }
    }

    /**
     * This only swaps visibility; the counts, comment and callback stay as they were.
     */
    fun showDialogThanks() {
        binding.apply {
            lnContent.visibility = View.GONE
            lnDone.visibility = View.VISIBLE
        }
    }

}
