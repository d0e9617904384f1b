/*
 * Shortcuts for committing a fragment transaction built in a lambda, and for getting a
 * fragment-scoped ViewModel configured by a lambda.
 */
package com.norsano.fnb.staff.core.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
    beginTransaction().func().commit()

inline fun <reified T : ViewModel> Fragment.viewModel(
    factory: ViewModelProvider.Factory,
    body: T.() -> Unit
): T {
    // An existing instance for this fragment is returned again, so body also runs again on every
    // call.
    val vm = ViewModelProvider(this, factory).get(T::class.java)
    vm.body()
    return vm
}
