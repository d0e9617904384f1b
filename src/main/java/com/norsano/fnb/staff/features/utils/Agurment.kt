/*
 * Helpers that put arguments into a Fragment's bundle and read extras back lazily. Each reader
 * returns a Lazy that looks the key up on first access, casts it to the caller's type and caches
 * it, so reads happen after the intent or arguments are set.
 */
package com.norsano.fnb.staff.features.utils

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.io.Serializable

import kotlin.Lazy

/**
 * Each pair is stored with putSerializable into a new bundle that replaces any earlier arguments;
 * with a repeated key the later pair wins.
 */
fun Fragment.withArguments(vararg arguments: Pair<String, Serializable>): Fragment {
    val bundle = Bundle()
    arguments.forEach {
        bundle.putSerializable(it.first, it.second)
    }
    this.arguments = bundle
    return this
}

fun <T : Any> FragmentActivity.argument(key: String): Lazy<T> {
    return lazy {
        // The launching intent must carry extras, or the first access throws.
        val extras = intent.extras!!
        val value = extras.get(key) as T
        return@lazy value
    }
}

fun <T : Any> FragmentActivity.argument(key: String, defaultValue: T): Lazy<T> {
    return lazy {
        val extras = intent?.extras
        // The default is used when the intent has no extras, or when the key is missing or maps to
        // null.
        val value = if (extras == null) {
            defaultValue
        } else {
            intent.extras?.get(key) ?: defaultValue
        }
        return@lazy value as T
    }
}
fun <T : Any> Fragment.argument(key: String): Lazy<T> {
    return lazy {
        val value = arguments?.get(key) as T
        return@lazy value
    }
}

fun <T : Any> Fragment.argument(key: String, defaultValue: T): Lazy<T> {
    return lazy {
        val value = arguments?.get(key) ?: defaultValue
        return@lazy value as T
    }
}

fun <T : Parcelable> Fragment.parcelable(key: String, defaultValue: T?): Lazy<T> {
    return lazy {
        // Falls back to defaultValue when there are no arguments or nothing is stored under the
        // key.
        return@lazy arguments?.getParcelable(key) ?: defaultValue as T
    }
}

fun <T : Serializable> Fragment.serializable(key: String, defaultValue: T?): Lazy<Serializable> {
    return lazy {
        return@lazy arguments?.getSerializable(key) ?: defaultValue as T
    }
}

/**
 * Runs the builder on a new bundle and installs it as the arguments, replacing earlier ones, then
 * returns the same fragment for chaining.
 */
fun <T : Fragment> T.withArgs(
    argsBuilder: Bundle.() -> Unit
): T = this.apply {
    arguments = Bundle().apply {
        argsBuilder()
    }
}
