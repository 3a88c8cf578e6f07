/*
 * Wraps a subclass-supplied content layout in a shared screen frame: a collapsing header bound to
 * the subclass's header view model, plus a static toolbar used as the action bar. In onCreate the
 * outer layout is bound first. The subclass layout is then inflated inside mainContent and handed
 * to onBindingCreated. Only after that is the toolbar installed, with its title hidden.
 */
package se.ixtalin.capp.presentation.ui.screen.component

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import se.ixtalin.capp.R
import se.ixtalin.capp.databinding.TcActivityCollapsingHeaderBinding
import se.ixtalin.capp.presentation.common.extensions.inflateInside
import se.ixtalin.capp.presentation.ui.screen.base.BaseActivity
import se.ixtalin.capp.presentation.viewmodel.component.CollapsingHeaderViewModel

abstract class CollapsingHeaderActivity<T : ViewDataBinding> : BaseActivity() {

    protected abstract fun getContentLayoutId(): Int
    protected abstract fun getHeaderViewModel(): CollapsingHeaderViewModel
    protected abstract fun onBindingCreated(binding: T)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<TcActivityCollapsingHeaderBinding>(this, R.layout.tc_activity_collapsing_header).apply {
            // Without a lifecycle owner, LiveData bound in the header layout would not push
            // updates to the views.
            lifecycleOwner = this@CollapsingHeaderActivity
            viewModel = getHeaderViewModel()
        }

        val contentBinding = binding.mainContent.inflateInside<T>(getContentLayoutId(), true).apply {
            lifecycleOwner = this@CollapsingHeaderActivity
        }

        onBindingCreated(contentBinding)

        setSupportActionBar(binding.staticToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
