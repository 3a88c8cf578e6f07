/*
 * Declares the views and factory methods of the days-and-labels timer binding: the constructor
 * stores nine views located by a subclass, mViewModel holds the bound TimerViewModel, and the
 * static inflate and bind methods turn layout tc_widget_timer_days_and_labels into an instance of
 * this type. setViewModel is abstract, and a subclass turns the view model's LiveData into view
 * updates.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.TimerViewModel;

public abstract class TcWidgetTimerDaysAndLabelsBinding extends ViewDataBinding {

    @NonNull
    public final se.ixtalin.capp.widget.TcTextView firstDivider;

    @NonNull
    public final se.ixtalin.capp.widget.TcTextView firstLabel;

    @NonNull
    public final se.ixtalin.capp.widget.TcTextView firstNumber;

    @NonNull
    public final se.ixtalin.capp.widget.TcTextView secondDivider;

    @NonNull
    public final se.ixtalin.capp.widget.TcTextView secondLabel;

    @NonNull
    public final se.ixtalin.capp.widget.TcTextView secondNumber;

    @NonNull
    public final android.widget.Space spacer;

    @NonNull
    public final se.ixtalin.capp.widget.TcTextView thirdLabel;

    @NonNull
    public final se.ixtalin.capp.widget.TcTextView thirdNumber;

    @Bindable
    protected TimerViewModel mViewModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the views arrive
     * already located, so this only keeps references.
     */
    protected TcWidgetTimerDaysAndLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , se.ixtalin.capp.widget.TcTextView firstDivider
        , se.ixtalin.capp.widget.TcTextView firstLabel
        , se.ixtalin.capp.widget.TcTextView firstNumber
        , se.ixtalin.capp.widget.TcTextView secondDivider
        , se.ixtalin.capp.widget.TcTextView secondLabel
        , se.ixtalin.capp.widget.TcTextView secondNumber
        , android.widget.Space spacer
        , se.ixtalin.capp.widget.TcTextView thirdLabel
        , se.ixtalin.capp.widget.TcTextView thirdNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.firstLabel = firstLabel;
        this.firstNumber = firstNumber;
        this.secondDivider = secondDivider;
        this.secondLabel = secondLabel;
        this.secondNumber = secondNumber;
        this.spacer = spacer;
        this.thirdLabel = thirdLabel;
        this.thirdNumber = thirdNumber;
    }

    public abstract void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.TimerViewModel viewModel);

    @Nullable
    public se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.TimerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters for the inflated view.
     */
    @NonNull
    public static TcWidgetTimerDaysAndLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the layout id maps to a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static TcWidgetTimerDaysAndLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TcWidgetTimerDaysAndLabelsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_widget_timer_days_and_labels, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static TcWidgetTimerDaysAndLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcWidgetTimerDaysAndLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TcWidgetTimerDaysAndLabelsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_widget_timer_days_and_labels, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static TcWidgetTimerDaysAndLabelsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TcWidgetTimerDaysAndLabelsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (TcWidgetTimerDaysAndLabelsBinding)bind(bindingComponent, view, se.ixtalin.capp.R.layout.tc_widget_timer_days_and_labels);
    }
}
