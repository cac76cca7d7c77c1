package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.BR;
import nl.cytevik.app.R;

/**
 * Binds model.temporary both ways to the temporary-mode switch. The other views only have ids; the
 * fragment sets their listeners itself.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get slots 2 to 9. Slots 0 and 1 are the root and the
        // switch, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapContentContainer, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.addSignPin, 4);
        sViewsWithIds.put(R.id.profileButton, 5);
        sViewsWithIds.put(R.id.addButton, 6);
        sViewsWithIds.put(R.id.carrierMoveMenuContainer, 7);
        sViewsWithIds.put(R.id.carrierMoveSaveButton, 8);
        sViewsWithIds.put(R.id.carrierMoveCancelButton, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener temporarySwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.temporary.getValue()
            //         is model.temporary.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = temporarySwitch.isChecked();
            // localize variables for thread safety
            // model.temporary
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTemporary = null;
            // model.temporary != null
            boolean modelTemporaryJavaLangObjectNull = false;
            // model
            nl.cytevik.app.presentation.map.MapViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // A toggle with no model, or a model without the LiveData, is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTemporary = model.getTemporary();

                modelTemporaryJavaLangObjectNull = (modelTemporary) != (null);
                if (modelTemporaryJavaLangObjectNull) {




                    // The LiveData observer then sets flag 0x1, and the rebind sets the same
                    // checked state, which the adapter leaves alone.
                    modelTemporary.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: two tagged views plus eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout) bindings[2]
            , (org.osmdroid.views.MapView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.temporarySwitch.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable 1 is the listener and 2 is the model. Any other id returns false.
        if (BR.eventListener == variableId) {
            setEventListener((nl.cytevik.app.presentation.map.MapFragment.Contract.EventListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((nl.cytevik.app.presentation.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable nl.cytevik.app.presentation.map.MapFragment.Contract.EventListener EventListener) {
        this.mEventListener = EventListener;
        // No expression reads the listener, so no dirty flag is set and nothing is rebound.
    }
    @Override
    public void setModel(@Nullable nl.cytevik.app.presentation.map.MapViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTemporary((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTemporary(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTemporary, int fieldId) {
        // fieldId 0 means the LiveData value changed. Returning true requests a rebind.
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
        java.lang.Boolean modelTemporaryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTemporary = null;
        nl.cytevik.app.presentation.map.MapViewModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelTemporaryGetValue = false;

        // 0x7 is 0x1, 0x2 and 0x4 together: the checked state is recomputed on an emission, a new
        // model or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.temporary
                    modelTemporary = model.getTemporary();
                }
                // Moves the slot 0 observer to the current model's LiveData, or drops it when
                // there is no model.
                updateLiveDataRegistration(0, modelTemporary);


                if (modelTemporary != null) {
                    // read model.temporary.getValue()
                    modelTemporaryGetValue = modelTemporary.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.temporary.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelTemporaryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTemporaryGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.temporarySwitch, androidxDatabindingViewDataBindingSafeUnboxModelTemporaryGetValue);
        }
        // The change listener is attached only on a full invalidate. It reads mModel when the
        // switch is toggled, so it never needs re-attaching.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.temporarySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, temporarySwitchandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.temporary
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
