/*
 * Base for data-binding screens that inflates each screen layout inside a shared base layout,
 * whose view model holds toolbar and progress state. onCreate builds the toolbar and base view
 * models from the subclass hooks, onCreateView inflates both layouts and hands the screen binding
 * to the subclass, and onDestroy clears every registered view model. Progress and toolbar calls
 * are forwarded to the base view model, so they work only after onCreate has run.
 */
package se.ixtalin.capp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.ixtalin.capp.R;
import se.ixtalin.capp.interfaces.ShowProgressDelegate;
import se.ixtalin.capp.interfaces.ToolbarDelegate;
import se.ixtalin.capp.models.ui.toolbar.ToolbarConfig;
import se.ixtalin.capp.viewmodels.base.ArchViewModel;
import se.ixtalin.capp.viewmodels.base.BaseDataBindingViewModel;
import se.ixtalin.capp.viewmodels.base.toolbar.BaseToolBarViewModelImpl;
import se.ixtalin.capp.viewmodels.base.toolbar.ToolbarActionListener;

public abstract class BaseDataBindingFragment<T extends ViewDataBinding> extends BaseFragment implements ShowProgressDelegate, ToolbarDelegate {

    /**
     * Created in onCreate; it is null before then.
     */
    private BaseDataBindingViewModel baseViewModel;
    /**
     * Each model in this list gets onCleared in onDestroy; subclasses register theirs through the
     * add methods.
     */
    private final List<ArchViewModel> viewModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final BaseToolBarViewModelImpl baseToolBar = new BaseToolBarViewModelImpl(
                provideToolBarConfig(),
                provideToolbarListener()
        );

        this.baseViewModel = new BaseDataBindingViewModel(baseToolBar);

        // Registering both here ties their cleanup to this fragment's onDestroy.
        addLifeCycleAwareViewModels(baseToolBar, baseViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.tc_base_data_binding_fragment, container, false);
        ViewGroup rootView = (ViewGroup) baseBinding.getRoot();

        ViewGroup mainContent = rootView.findViewById(R.id.main_content);
        // With attachToParent true, the screen's views become children of main_content inside the
        // base layout.
        T mainBinding = DataBindingUtil.inflate(inflater, getScreenLayoutId(), mainContent, true);

        // Binding variable id of the base screen view model
        baseBinding.setVariable(3, baseViewModel);
        // The subclass binds its variables before the pending bindings are executed below.
        onBindingWasCreated(mainBinding, baseViewModel);

        // Executing now instead of on the next frame means the first drawn frame already shows the
        // bound values.
        baseBinding.executePendingBindings();
        mainBinding.executePendingBindings();

        return rootView;
    }

    protected abstract int getScreenLayoutId();

    protected ToolbarConfig provideToolBarConfig() {
        // By default the toolbar is hidden; screens override this to show one.
        return new ToolbarConfig.Builder().isShown(false).build();
    }

    protected ToolbarActionListener provideToolbarListener() {
        // Subclasses override this to receive toolbar actions.
        return null;
    }

    protected abstract void onBindingWasCreated(T mainContent, BaseDataBindingViewModel baseViewModel);

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Models are cleared in the order they were added; one added twice is cleared twice, since
        // this is a plain list.
        for (ArchViewModel viewModel : viewModels) {
            viewModel.onCleared();
        }
    }

    protected void addLifeCycleAwareViewModels(ArchViewModel... viewModels) {
        this.viewModels.addAll(Arrays.asList(viewModels));
    }

    protected void addLifeCycleAwareViewModel(ArchViewModel viewModel) {
        this.viewModels.add(viewModel);
    }

    @Override
    public void showProgress() {
        baseViewModel.showProgress();
    }

    @Override
    public void hideProgress() {
        baseViewModel.hideProgress();
    }

    @Override
    public void updateToolBar(ToolbarConfig toolbarConfig) {
        baseViewModel.updateToolBar(toolbarConfig);
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        // Reads the config back from the toolbar view model, so it reflects any updateToolBar
        // call.
        return baseViewModel.getToolBarViewModel().obtainToolbarConfig();
    }
}
