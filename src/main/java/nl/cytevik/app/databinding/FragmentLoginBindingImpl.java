/*
 * Keeps the login form and a LoginViewModel in step through one bit mask, mDirtyFlags. Setters and
 * LiveData change callbacks set bits under the object's lock and request a rebind. executeBindings
 * takes and clears the mask, re-registers and reads only the LiveData whose bits are set, then
 * pushes text and checked state to the views. Edits flow back through four inverse listeners that
 * write into the same LiveData, and each such change returns as a dirty bit. The constructor must
 * end with invalidateAll so that the first pass attaches the listeners and click callbacks.
 */
package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.BR;

/**
 * Binds user name and password both ways to the view model's LiveData, and the two check boxes
 * both ways to its user agreement and disclaimer flags. Clicks on the links and the submit button
 * go to the event listener, which is read only when a click happens.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements nl.cytevik.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 8 are the root and the bound views, found by their tags. contentView has an
        // id but no expression, so it gets slot 9 from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.cytevik.app.R.id.contentView, 9);
    }
    // views
    @NonNull
    private final android.widget.CheckBox mboundView3;
    /**
     * The user agreement link text; its clicks go to callback 1.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The disclaimer check box in slot 5, bound both ways to viewModel.disclaimer.
     */
    @NonNull
    private final android.widget.CheckBox mboundView5;
    /**
     * The disclaimer link text; its clicks go to callback 2.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The request access link text; its clicks go to callback 4.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a fixed source id back to _internalCallbackOnClick, which uses that id
     * to choose the listener method; callback 1 is declared just above.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to etLogin, once per text
        // change.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLogin);
            // localize variables for thread safety
            // viewModel
            nl.cytevik.app.presentation.login.LoginViewModel viewModel = mViewModel;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;

            // The edit is dropped while there is no view model.
            if (viewModel != null) {
                viewModelUsername = viewModel.getUsername();
                // If the view model hands back no LiveData, the edit is dropped in the same way.
                if (viewModelUsername != null) {
                    // This setValue makes the LiveData notify the binding, which sets 0x1 and
                    // reruns setText with the same text.
                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the etLogin listener, writing etPassword's text into viewModel.password.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // Taken into a local once, so the null check and the getter call act on the same model
            // even if setViewModel runs meanwhile.
            nl.cytevik.app.presentation.login.LoginViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            if (viewModel != null) {
                viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the check listener on the agreement box; isChecked returns a primitive, so the
     * stored value is never null.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userAgreement.getValue()
            //         is viewModel.userAgreement.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            nl.cytevik.app.presentation.login.LoginViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUserAgreement = null;

            if (viewModel != null) {
                viewModelUserAgreement = viewModel.getUserAgreement();
                if (viewModelUserAgreement != null) {
                    viewModelUserAgreement.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the agreement box, for mboundView5 and viewModel.disclaimer.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.disclaimer.getValue()
            //         is viewModel.disclaimer.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            nl.cytevik.app.presentation.login.LoginViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisclaimer = null;

            if (viewModel != null) {
                viewModelDisclaimer = viewModel.getDisclaimer();
                if (viewModelDisclaimer != null) {
                    viewModelDisclaimer.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an array indexed by slot, using the views'
     * tags and sViewsWithIds.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine tagged views plus contentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0, 1, 2, 7 and 9 go to the superclass fields, and the other bound views are kept in
     * this class; slot 9 is contentView, cast to LinearLayout.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData fields: username, password, userAgreement and disclaimer.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Each tag served only to find its view in mapBindings, so it is cleared here.
        this.btnSubmit.setTag(null);
        this.contentContainer.setTag(null);
        this.etLogin.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new nl.cytevik.app.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 4 must match the cases in _internalCallbackOnClick.
        mCallback2 = new nl.cytevik.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new nl.cytevik.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new nl.cytevik.app.generated.callback.OnClickListener(this, 4);
        // Placed after the callbacks are created, since the 0x40 pass it triggers attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every later access to mDirtyFlags, in the setters, field callbacks and executeBindings
        // as well as here, holds this same lock.
        synchronized(this) {
                // 0x40 is in every mask below, so it rebinds all fields and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // Asks the base class to run executeBindings, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; a false result tells the caller that this layout does not
     * declare the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventListener == variableId) {
            // The cast fails with ClassCastException when the value has another type.
            setEventListener((nl.cytevik.app.presentation.login.LoginFragment.Contract.EventListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((nl.cytevik.app.presentation.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable nl.cytevik.app.presentation.login.LoginFragment.Contract.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // No mask below tests 0x10 alone: the click callbacks read mEventListener when they
            // run.
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding that eventListener changed.
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nl.cytevik.app.presentation.login.LoginViewModel ViewModel) {
        // The field is assigned before the flag, so the pass that sees 0x20 reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four field masks (0x61, 0x62, 0x64 and 0x68), so a new model
            // re-registers and rereads every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is username, 1 password, 2
     * userAgreement and 3 disclaimer. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisclaimer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot is ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        // LiveData changes arrive as BR._all; any other id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects the username branch, mask 0x61.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the password branch, mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUserAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the agreement branch, mask 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisclaimer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisclaimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the disclaimer branch, mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a missing model, LiveData or value are null text and unchecked boxes.
        java.lang.String viewModelUsernameGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserAgreementGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimerGetValue = false;
        // Read once, so every branch works on the same model.
        nl.cytevik.app.presentation.login.LoginViewModel viewModel = mViewModel;

        // 0x6f is the four field bits plus 0x20 (view model) and 0x40 (all); a listener change
        // alone (0x10) reads nothing.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: a username change sets 0x1, and 0x1 & 0x61 is nonzero. A password-only
            // change sets 0x2, and 0x2 & 0x61 is zero, so username is neither reread nor reset.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    // Observes the current username LiveData in slot 0, replacing the previous
                    // registration; a null argument ends observation of that slot.
                    updateLiveDataRegistration(0, viewModelUsername);


                    // A missing LiveData or value leaves the text null.
                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Slot 1 must stay equal to case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // Boolean values are unboxed with safeUnbox, which gives false for null, so an unset
            // agreement shows unchecked.
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUserAgreement = null;
                java.lang.Boolean viewModelUserAgreementGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.userAgreement
                        viewModelUserAgreement = viewModel.getUserAgreement();
                    }
                    // Slot 2 must stay equal to case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelUserAgreement);


                    if (viewModelUserAgreement != null) {
                        // read viewModel.userAgreement.getValue()
                        viewModelUserAgreementGetValue = viewModelUserAgreement.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userAgreement.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserAgreementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserAgreementGetValue);
            }
            // Same steps as the agreement branch, for the disclaimer in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisclaimer = null;
                java.lang.Boolean viewModelDisclaimerGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.disclaimer
                        viewModelDisclaimer = viewModel.getDisclaimer();
                    }
                    updateLiveDataRegistration(3, viewModelDisclaimer);


                    if (viewModelDisclaimer != null) {
                        // read viewModel.disclaimer.getValue()
                        viewModelDisclaimerGetValue = viewModelDisclaimer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.disclaimer.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisclaimerGetValue);
            }
        }
        // Click callbacks, text watchers and check listeners are attached once, on a full
        // invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            // Callback 3 is the submit button.
            this.btnSubmit.setOnClickListener(mCallback3);
            // Only the inverse listener is given, so each change to etLogin's text calls
            // etLoginandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // Check changes on the agreement box go to its inverse listener, which writes them
            // back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            // The link texts get callbacks 1, 2 and 4.
            this.mboundView4.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        // Uses the value computed in the branch with the same mask above, so that branch must run
        // first in this method.
        if ((dirtyFlags & 0x61L) != 0) {

            // setText leaves the field alone when the text is already equal, so a value written
            // back by the watcher does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLogin, viewModelUsernameGetValue);
        }
        // A typed password comes back here as 0x2 after the watcher's setValue, and the text it
        // finds is already equal.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setChecked skips a view already in that state, so the listener's write-back does not
            // loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelUserAgreementGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Same as the agreement box, with the disclaimer value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimerGetValue);
        }
    }
    // Lambda impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventListener
        nl.cytevik.app.presentation.login.LoginFragment.Contract.EventListener eventListener = mEventListener;
        // eventListener != null
        boolean eventListenerJavaLangObjectNull = false;



        // With a null listener the click is ignored. 1 is the user agreement link, 2 the
        // disclaimer link, 3 the submit button and 4 the request access link.
        switch(sourceId) {
            case 1: {
                // The check and the call use the local copy taken on entry, so a listener cleared
                // meanwhile cannot cause a call on null.
                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    eventListener.onUserAgreementClicked();
                }
                break;
            }
            case 2: {
                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    eventListener.onDisclaimerClicked();
                }
                break;
            }
            case 3: {
                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    eventListener.onSubmitClicked();
                }
                break;
            }
            case 4: {
                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {


                    eventListener.onRequestAccessClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.userAgreement
        flag 3 (0x8L): viewModel.disclaimer
        flag 4 (0x10L): eventListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
