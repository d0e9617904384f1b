/*
 * Holds the state for editing a cart combo. setData resets failure, status, reference and stack.
 * It then either publishes the combo at once, when it is ordered or already has items, or fetches
 * its items by id, publishing on success and setting failure on error. Each screen step is a
 * Status pushed onto mStack and published through mStatus.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByListIdUseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.order.SPComboWithDiscountModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap

import javax.inject.Inject

class SPCartComboViewModel @Inject constructor(val context: Context,
                                               val sharedPreferences: SharedPreferences,
                                               val configRepository: SPConfigRepository,
                                               val mMap: LatinSmartDialMap,
                                               var mGetItemById: SPGetItemByListIdUseCase
) : BaseViewModel() {

    var mIsRequest = false
    val mUpdateLabel = MutableLiveData<Boolean>()
    var mItem : MutableLiveData<SPItemModelView> = MutableLiveData()
    var mCombo : MutableLiveData<SPComboWithDiscountModelView> = MutableLiveData()
    /**
     * History of screen states: setData clears it and each addStack appends a new Status.
     */
    var mStack = mutableListOf<Status>()
    var mStatus : MutableLiveData<Status> = MutableLiveData(Status())
    /**
     * False when the combo came with items or was ordered, true when its items had to be fetched.
     */
    var mIsAdd = true
    var mAddStack = true
    var mCurrentReference = ""



    companion object {
        // Khai báo thuộc tính static
        lateinit var INSTANCE: SPCartComboViewModel
    }

    init {
        // Each construction overwrites INSTANCE, so it refers to the newest view model.
        INSTANCE = this
    }

    fun setData(combo : SPComboWithDiscountModelView){
        // Clearing these first keeps observers from seeing the previous combo's error or state.
        failure.value = null
        mStatus.value = null
        mCurrentReference = ""
        mStack.clear()
        if(combo.model.mIsOrdered || combo.model.mItems.isNotEmpty()){
            mCombo.value = combo
            mIsAdd = false
            mUpdateLabel.value = true
        }else{
            // Items not loaded yet: fetch them by id before showing the combo
            mIsAdd = true
            mGetItemById(combo.model.rawData.getItemsId()){
                it.either({
                    failure.value = it
                },{
                    combo.model.setupItems(it)
                    mCombo.value = combo
                    mUpdateLabel.value = true
                })
            }
        }
        // Runs without waiting for the fetch, so the detail status can be published before the
        // combo arrives.
        addStack(EditStatus.COMBO_DETAIL)
    }


    fun addStack(status : EditStatus = EditStatus.COMBO_DETAIL){
        mAddStack = true
        // The stack and mStatus get separate Status objects, so changeStatusFragment alters only
        // the published one.
        mStack.add(Status(status,FragmentStatus.STATE_DEFAULT))
        mStatus.value = Status(status,FragmentStatus.STATE_DEFAULT)

    }

    fun changeStatusFragment(status: FragmentStatus = FragmentStatus.STATE_DEFAULT){
        mStatus.value?.statusFragment = status
        // Reassigning the same object makes LiveData notify observers of the in-place change.
        mStatus.value = mStatus.value
    }


    fun cancelCombo(){



    }



    fun getCurrentReference(handle : (String) -> Unit){

    }



}
