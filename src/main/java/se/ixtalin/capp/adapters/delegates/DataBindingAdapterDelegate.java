/*
 * Generic delegate for items shown by inflating one data-binding layout and setting the item as a
 * single binding variable. onCreateViewHolder inflates the layout into a BindingHolder, and
 * onBindViewHolder sets the item at the position and lets the optional animation delegate start or
 * cancel the row animation. When a view is detached from the window, its animation is cancelled
 * through the same delegate. Subclasses only decide which items they handle and can override the
 * diff hooks.
 */
package se.ixtalin.capp.adapters.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DataBindingAdapterDelegate<T> implements AdapterDelegate<List<T>> {

    private final int layoutResId;
    /**
     * Generated data-binding variable id that receives the item in bind.
     */
    private final int variableId;

    /**
     * Null when the two-argument constructor is used or null is passed; binding then skips
     * animation and detach does nothing.
     */
    private DataBindingAdapterAnimationDelegate animationDelegate;

    public DataBindingAdapterDelegate(int layoutResId, int variableId) {
        this.layoutResId = layoutResId;
        this.variableId = variableId;
    }

    public DataBindingAdapterDelegate(int layoutResId, int variableId, DataBindingAdapterAnimationDelegate animationDelegate) {
        this.layoutResId = layoutResId;
        this.variableId = variableId;
        this.animationDelegate = animationDelegate;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(List<T> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Holders of any other class are left unbound.
        if (!(holder instanceof BindingHolder)) {
            return;
        }

        BindingHolder bh = (BindingHolder) holder;
        bh.bind(items.get(position), variableId);

        if (animationDelegate != null) {
            animationDelegate.processAnimation(position, bh);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        if (animationDelegate != null) {
            animationDelegate.cancelAnimation(viewHolder);
        }
    }

    private static class BindingHolder extends RecyclerView.ViewHolder implements DataBindingAdapterAnimationDelegate.AnimationViewHolder {
        private final ViewDataBinding binding;

        private Animation currentAnimation;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Object currentItem, int viewModelVariable) {
            binding.setVariable(viewModelVariable, currentItem);
            // Applies the binding at once, so the row shows the new item in this bind pass instead
            // of on a later frame.
            binding.executePendingBindings();
        }

        @Override
        public void startAnimation(int animation) {
            // Kept so that cancelAnimation can cancel this exact Animation object.
            currentAnimation = AnimationUtils.loadAnimation(binding.getRoot().getContext(), animation);

           binding.getRoot().startAnimation(currentAnimation);
        }

        @Override
        public void cancelAnimation() {

            if (currentAnimation != null) {
                currentAnimation.cancel();
            }

            // clearAnimation removes whatever animation is set on the root view, even when
            // currentAnimation is null.
            binding.getRoot().clearAnimation();
        }
    }
}
