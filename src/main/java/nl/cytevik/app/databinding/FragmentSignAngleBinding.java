/*
 * Declares the binding for the fragment_sign_angle layout. It holds non-null references to the
 * angle image, map view, circular seek bar, set button and toolbar, plus two bindable variables: a
 * SignAngleUiModel and an event listener. Subclasses implement the setters, which store the value
 * and schedule a rebind, while the getters return the stored field. The static inflate and bind
 * methods pass R.layout.fragment_sign_angle to ViewDataBinding. They use DataBindingUtil's default
 * component when the caller gives none.
 */
package nl.cytevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import nl.cytevik.app.R;
import nl.cytevik.app.presentation.sign.models.SignAngleUiModel;
import nl.cytevik.app.presentation.sign.sign_angle.SignAngleFragment;

import org.osmdroid.views.MapView;

public abstract class FragmentSignAngleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView angleImage;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final TextView setButton;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Only the subclass's setModel writes this field, and getModel returns it. It is null until a
   * model is set.
   */
  @Bindable
  protected SignAngleUiModel mModel;

  @Bindable
  protected SignAngleFragment.Contract.EventListener mEventListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentSignAngleBindingImpl passes 0.
   */
  protected FragmentSignAngleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView angleImage, MapView mapView, CircularSeekBar seekBar, TextView setButton,
      Toolbar toolbar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleImage = angleImage;
    this.mapView = mapView;
    this.seekBar = seekBar;
    this.setButton = setButton;
    this.toolbar2 = toolbar2;
  }

  public abstract void setModel(@Nullable SignAngleUiModel model);

  @Nullable
  public SignAngleUiModel getModel() {
    return mModel;
  }

  public abstract void setEventListener(@Nullable SignAngleFragment.Contract.EventListener eventListener);

  @Nullable
  public SignAngleFragment.Contract.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static FragmentSignAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent, following the usual
    // LayoutInflater rules.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null. Both inflate overloads that take a component end here or in the
    // parentless variant below.
    return ViewDataBinding.<FragmentSignAngleBinding>inflateInternal(inflater, R.layout.fragment_sign_angle, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSignAngleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSignAngleBinding>inflateInternal(inflater, R.layout.fragment_sign_angle, null, false, component);
  }

  public static FragmentSignAngleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignAngleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_sign_angle layout, because the result is cast to
    // this binding type.
    return (FragmentSignAngleBinding)bind(component, view, R.layout.fragment_sign_angle);
  }
}
