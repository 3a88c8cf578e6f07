/*
 * Inflates a data-binding layout through DataBindingUtil with an inflater from the receiver's
 * context, returning the binding as the caller's type. The View variant takes the parent
 * explicitly, the ViewGroup variant uses itself; attachToRoot defaults to false.
 */
package se.ixtalin.capp.presentation.common.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> View.inflate(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    attachToRoot: Boolean = false
): T = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layoutId,
        parent,
        attachToRoot
    )

fun <T : ViewDataBinding> ViewGroup.inflateInside(
    @LayoutRes layoutId: Int,
    attachToRoot: Boolean = false
): T = DataBindingUtil.inflate(
    LayoutInflater.from(context),
    layoutId,
    this,
    attachToRoot
)
