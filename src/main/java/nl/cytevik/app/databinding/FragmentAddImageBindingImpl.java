/*
 * Concrete binding for the add-image layout that turns the model's image LiveData into view state.
 * Changes are tracked in a bitmask: setModel, invalidateAll and the LiveData callback each set a
 * bit and ask for a rebind. executeBindings later takes and clears the bits under the object's
 * lock before it touches any view. The add button is shown only while the image value is null and
 * the image view only while it is not, and the value is handed to an image binding adapter on each
 * rebind.
 */
package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.cytevik.app.BR;

public class FragmentAddImageBindingImpl extends FragmentAddImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAddImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots by binding tag: slot 0 is the root FrameLayout, slot 1 the
        // add button and slot 2 the image view. No views are looked up by id alone. The single
        // local field slot holds the image LiveData, registered as id 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // After lookup the binding tags are cleared so the views' tags are free for other use.
        // setRootTag then links the root to this binding so it can be found from the view.
        this.addImageButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It replaces the flags rather than ORing into them,
                // because every binding is redone anyway.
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
        if (BR.model == variableId) {
            // Only BR.model is accepted. Any other id returns false and changes nothing, and a
            // value of another type fails the cast with ClassCastException.
            setModel((nl.cytevik.app.presentation.sign.add_image.AddImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable nl.cytevik.app.presentation.sign.add_image.AddImageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed and lies inside the 0x7 mask that executeBindings
            // checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelImage((androidx.lifecycle.MutableLiveData<nl.cytevik.app.presentation.sign.add_image.ImageUiModel>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported with BR._all. Setting bit 0x1 and returning true lets the base
     * class schedule a rebind.
     */
    private boolean onChangeModelImage(androidx.lifecycle.MutableLiveData<nl.cytevik.app.presentation.sign.add_image.ImageUiModel> ModelImage, int fieldId) {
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
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.cytevik.app.presentation.sign.add_image.AddImageViewModel model = mModel;
        nl.cytevik.app.presentation.sign.add_image.ImageUiModel modelImageGetValue = null;
        int modelImageGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        int modelImageGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<nl.cytevik.app.presentation.sign.add_image.ImageUiModel> modelImage = null;
            boolean modelImageGetValueJavaLangObjectNull = false;
            boolean modelImageGetValueJavaLangObjectNull1 = false;

                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
            // Registering on each pass moves the observer to the current model's LiveData. With a
            // null model it passes null, which drops any old registration.
            updateLiveDataRegistration(0, modelImage);

                if (modelImage != null) {
                    // read model.image.getValue()
                    modelImageGetValue = modelImage.getValue();
                }
                // read model.image.getValue() == null
                modelImageGetValueJavaLangObjectNull1 = (modelImageGetValue == null);
                // read model.image.getValue() != null
                modelImageGetValueJavaLangObjectNull = (modelImageGetValue != null);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelImageGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelImageGetValueJavaLangObjectNull1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.image.getValue() != null ? View.VISIBLE : View.INVISIBLE
                modelImageGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE = ((modelImageGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.image.getValue() == null ? View.VISIBLE : View.INVISIBLE
                modelImageGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE1 = ((modelImageGetValueJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.addImageButton.setVisibility(modelImageGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE1);
            this.signImageView.setVisibility(modelImageGetValueJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            // The adapter receives the same value, possibly null, plus two null Boolean arguments.
            nl.cytevik.app.presentation.common.bindings.ImageViewBindingAdapters.bind(this.signImageView, modelImageGetValue, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
