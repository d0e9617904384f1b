package kotlinx.android.synthetic.main.item_custom_spinner.view

import com.norsano.fnb.staff.R

