// Stand-in for the moqod databinding library's BindingAdapter (not served by Maven Central): a
// RecyclerView adapter whose view type is the row's layout id; it inflates that layout through
// DataBindingUtil and leaves binding the row's variables to bindItem.
package com.moqod.android.databinding.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BindingAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<B>> {

    @LayoutRes
    public abstract int getLayoutId(int position);

    /**
     * The holder is declared raw: the app's adapters declare it as BindingViewHolder of B, of
     * nullable B and of out B, and a raw Java type is the one all three override.
     */
    @SuppressWarnings("rawtypes")
    public abstract void bindItem(BindingViewHolder holder, int position, List<Object> payloads);

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position, @NonNull List<Object> payloads) {
        bindItem(holder, position, payloads);
        holder.getBinding().executePendingBindings();
    }
}
