/*
 * Base for fragments with a data-binding layout. onCreateView inflates contentLayoutId, ties the
 * binding to the view lifecycle, keeps it and passes it to onBindingCreated; onDestroyView drops
 * it.
 */
package se.ixtalin.capp.presentation.ui.screen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import se.ixtalin.capp.presentation.common.extensions.inflateInside

abstract class BaseFragment<B : ViewDataBinding> : GenericBaseFragment() {

    private var _binding: B? = null

    /**
     * Throws if read before onCreateView stores the binding or after onDestroyView clears it.
     */
    protected val viewBinding: B get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @get:LayoutRes
    protected abstract val contentLayoutId: Int

    protected abstract fun onBindingCreated(binding: B)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If container is null, or inflateInside returns null, the method returns null and
        // onBindingCreated is not called.
        return container?.inflateInside<B>(contentLayoutId)?.apply {

            lifecycleOwner = viewLifecycleOwner
            _binding = this
            onBindingCreated(this)
        }?.root
    }
}
