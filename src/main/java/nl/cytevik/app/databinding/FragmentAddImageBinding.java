/*
 * Typed holder for the views and the one bindable variable of the fragment_add_image layout. It
 * keeps the add button and the image view as final fields and the model in a protected field whose
 * setter a subclass supplies. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which builds the concrete binding, so callers reach the views and the model
 * without lookups by id.
 */
package nl.cytevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.cytevik.app.R;
import nl.cytevik.app.presentation.sign.add_image.AddImageViewModel;

public abstract class FragmentAddImageBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addImageButton;

  @NonNull
  public final ImageView signImageView;

  /**
   * Written only by the subclass setter. getModel returns it as is, and it is null until a model
   * is set.
   */
  @Bindable
  protected AddImageViewModel mModel;

  protected FragmentAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addImageButton, ImageView signImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageButton = addImageButton;
    this.signImageView = signImageView;
  }

  public abstract void setModel(@Nullable AddImageViewModel model);

  @Nullable
  public AddImageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddImageBinding>inflateInternal(inflater, R.layout.fragment_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params are not resolved against one and the caller must
    // attach the returned root view itself.
    return ViewDataBinding.<FragmentAddImageBinding>inflateInternal(inflater, R.layout.fragment_add_image, null, false, component);
  }

  public static FragmentAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddImageBinding)bind(component, view, R.layout.fragment_add_image);
  }
}
