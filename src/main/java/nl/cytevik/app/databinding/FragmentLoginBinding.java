/*
 * Declares the login layout's binding: the five views it holds, plus an event listener and a
 * LoginViewModel as bindable variables. The static factories inflate fragment_login or bind an
 * existing view through ViewDataBinding, which supplies the concrete subclass. The setters are
 * abstract, so the subclass decides how a new value is pushed into the views.
 */
package nl.cytevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import nl.cytevik.app.R;
import nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout;
import nl.cytevik.app.presentation.login.LoginFragment;
import nl.cytevik.app.presentation.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ContentFrameLayout contentContainer;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextInputEditText etLogin;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Read back through getEventListener. It is only set through the abstract setter.
   */
  @Bindable
  protected LoginFragment.Contract.EventListener mEventListener;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes the observable slots the subclass can
   * register.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ContentFrameLayout contentContainer, LinearLayout contentView,
      TextInputEditText etLogin, TextInputEditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
  }

  public abstract void setEventListener(@Nullable LoginFragment.Contract.EventListener eventListener);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginFragment.Contract.EventListener getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. attachToRoot has the usual LayoutInflater
    // meaning for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the root view itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_login layout, since the binding is looked up
    // by that layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
