/*
 * Concrete binding for the carrier edit layout that shows the view model's street name and
 * forwards two clicks to an event listener. Setters and the LiveData callback set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock. It
 * refreshes the street name text when the view model, its LiveData or a full invalidation changed,
 * and attaches the click callbacks only on a full invalidation. Clicks land in
 * _internalCallbackOnClick, which picks the listener method by source id.
 */
package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.BR;
import nl.cytevik.app.R;

public class FragmentEditCarrierBindingImpl extends FragmentEditCarrierBinding implements nl.cytevik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 3 to 9 of the binding array. Slots 0
        // to 2 are the root, the street name field and the save button, which are found by binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(nl.cytevik.app.R.id.carrierEditContentContainer, 4);
        sViewsWithIds.put(nl.cytevik.app.R.id.carrierEditContainer, 5);
        sViewsWithIds.put(nl.cytevik.app.R.id.editCarrierScrollView, 6);
        sViewsWithIds.put(R.id.carrierType, 7);
        sViewsWithIds.put(nl.cytevik.app.R.id.carrierStreetNameEdtLayout, 8);
        sViewsWithIds.put(R.id.temporaryEdtLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentEditCarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for the street name LiveData registered as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (nl.cytevik.app.presentation.common.widgets.DropDownInputLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (nl.cytevik.app.presentation.common.widgets.SwitchInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.carrierStreetNameEdt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new nl.cytevik.app.generated.callback.OnClickListener(this, 2);
        mCallback8 = new nl.cytevik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the street name LiveData, 0x2 the event listener, 0x4 the view
                // model and 0x8 a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventListener == variableId) {
            setEventListener((nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierFragment.Contract.EventListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventListener(@Nullable nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierFragment.Contract.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new listener triggers a
            // rebind that touches no view. The callbacks pick the new listener up on their next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new view model makes the binding re-read its street
            // name and re-register the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStreetName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStreetName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreetName, int fieldId) {
        // LiveData changes arrive with BR._all. Bit 0x1 plus the true result make the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStreetNameGetValue = null;
        nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierFragment.Contract.EventListener eventListener = mEventListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetName = null;
        nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierViewModel viewModel = mViewModel;

        // Mask 0xd is 0x1, 0x4 and 0x8: the LiveData, the view model or a full rebind. For
        // example, calling only setEventListener gives flags 0x2, and 0x2 & 0xd is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.streetName
                    viewModelStreetName = viewModel.getStreetName();
                }
            // Registering on each pass moves the observer to the current view model's LiveData,
            // and a null argument drops the old registration.
            updateLiveDataRegistration(0, viewModelStreetName);


            if (viewModelStreetName != null) {
                        // read viewModel.streetName.getValue()
                        viewModelStreetNameGetValue = viewModelStreetName.getValue();
            }
        }
        // The callback objects never change, so they are attached only when bit 0x8 is set, that
        // is, after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.carrierStreetNameEdt.setOnClickListener(mCallback8);
            this.saveButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter leaves the field alone when the text is unchanged, so a rebind with the
            // same value does not reset typing or the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierStreetNameEdt, viewModelStreetNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventListener
        nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierFragment.Contract.EventListener eventListener = mEventListener;
        // eventListener != null
        boolean eventListenerJavaLangObjectNull = false;



        // An unknown source id does nothing, and so does a click while no listener is set.
        switch(sourceId) {
            case 1: {
                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {




                    eventListener.onChoiceStreetNameClicked();
                }
                break;
            }
            case 2: {
                eventListenerJavaLangObjectNull = (eventListener) != (null);
                if (eventListenerJavaLangObjectNull) {




                    eventListener.onSaveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
