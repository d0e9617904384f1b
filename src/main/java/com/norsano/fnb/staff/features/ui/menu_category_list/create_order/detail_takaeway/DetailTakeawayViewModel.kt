/*
 * Backs a takeaway order detail screen: it holds the order title, note and type as LiveData and
 * loads one cart by id through the use case, publishing it on cart. Each TextWatcher pushes the
 * edited text into its own BehaviorSubject. The subscriptions set up in init deliver that text on
 * the main thread and reset titleOrder or note to an empty string when the text is exactly one
 * space. cart has no value until getCart is called and the lookup succeeds; failures go to
 * handleFailure.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DetailTakeawayViewModel @Inject constructor(
    var cartManageViewModel: SPCartManageViewModel,
    private val getCartByIdUseCase: SPGetCartByIdsUseCase
) : BaseViewModel() {

    val titleOrder: MutableLiveData<String> = MutableLiveData<String>()
    val note: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Unlike the two fields above, type starts with an explicit null value, so an observer that
     * attaches before anything is set still receives null once.
     */
    val type = MutableLiveData<String>(null)
    private val _cart = MutableLiveData<SPMCart>()

    /**
     * Read-only view of _cart; onSuccessGetCartById is the only writer shown.
     */
    val cart: LiveData<SPMCart>
        get() = _cart
    /**
     * Each subject keeps only the latest text: subject feeds the note rule and subjectTitle feeds
     * the title rule.
     */
    private val subject: BehaviorSubject<String> = BehaviorSubject.create()
    private val subjectTitle: BehaviorSubject<String> = BehaviorSubject.create()
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Kotlin's toString on a null Editable yields the text "null", which the single-space
            // check below never matches.
            subject.onNext(s.toString())
        }
    }
    val textWatcherTitle: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            subjectTitle.onNext(s.toString())
        }
    }

    init {
        subject
            .debounce(0, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onNext(text: String) {
                    // A lone space clears the note
                    if (text == " ") {
                        note.value = ""
                    }
                }
            })

        subjectTitle
            .debounce(0, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onNext(text: String) {
                    // Same rule as for the note: a title of exactly " " is reset to "".
                    if (text == " ") {
                        titleOrder.value = ""
                    }
                }
            })
    }

    fun getCart(id:String) {
        // The single id is wrapped in a one-element list. either sends a failure to handleFailure
        // and a result list to onSuccessGetCartById.
        getCartByIdUseCase.invoke(listOf(id)) {
            it.either(::handleFailure, ::onSuccessGetCartById)
        }
    }

    /**
     * Only the first cart is kept. An empty list publishes nothing.
     */
    fun onSuccessGetCartById(list: List<SPMCart>) {
        // Setting value directly is allowed by LiveData only on the main thread.
        list.firstOrNull()?.let { _cart.value = it }
    }
}
