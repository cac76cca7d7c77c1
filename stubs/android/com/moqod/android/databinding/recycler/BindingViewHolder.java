// Stand-in for the moqod databinding library's BindingViewHolder (not served by Maven Central):
// a RecyclerView holder that keeps the data binding of its row.
package com.moqod.android.databinding.recycler;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    @NonNull
    private final B binding;

    public BindingViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public B getBinding() {
        return binding;
    }
}
