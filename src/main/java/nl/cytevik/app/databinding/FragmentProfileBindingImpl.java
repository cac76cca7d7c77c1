/*
 * Binds the profile screen to a ProfileViewModel and shows the email of the view model's current
 * user in profileNameEdt. Setting the view model, or a change in the observed user LiveData, sets
 * a bit in mDirtyFlags under the instance lock and asks for a rebind. executeBindings then takes
 * and clears those bits, observes the user LiveData again and writes the email into the text
 * field. The views come from mapBindings by fixed slots: 0 is the root, 1 the edit text, 2 the
 * toolbar and 3 the logout button.
 */
package nl.cytevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.cytevik.app.BR;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are mapped by id to fixed slots in the bindings array.
        // These slot numbers must match the indexes cast in the private constructor.
        sViewsWithIds.put(nl.cytevik.app.R.id.toolbar, 2);
        sViewsWithIds.put(nl.cytevik.app.R.id.logoutButton, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array, one entry for each slot from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the user LiveData, which
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The view is now held in a field, so its tag is cleared here.
        this.mboundView0.setTag(null);
        this.profileNameEdt.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the text field even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them. The value 0x4 falls inside the
                // 0x7 mask in executeBindings, so every expression is evaluated again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so a pass is reported as pending until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((nl.cytevik.app.presentation.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.cytevik.app.presentation.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. requestRebind then schedules
            // executeBindings, which reads the new view model's user.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<nl.cytevik.app.domain.auth.UserModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<nl.cytevik.app.domain.auth.UserModel> ViewModelUser, int fieldId) {
        // Accepts only the whole-object change that BR._all signals. Returning true tells the base
        // class that a rebind is needed.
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
            // The flags are copied and cleared inside the lock. A change made while this pass runs
            // sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserUserEmail = null;
        nl.cytevik.app.presentation.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<nl.cytevik.app.domain.auth.UserModel> viewModelUser = null;
        nl.cytevik.app.domain.auth.UserModel viewModelUserGetValue = null;

        // The mask 0x7 covers all three bits. For example, setViewModel alone leaves dirtyFlags at
        // 0x2, and 0x2 & 0x7 = 2, so the whole chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.user
                viewModelUser = viewModel.getUser();
            }
            // This runs even when viewModelUser is null. A null view model therefore drops the
            // observation of the previous LiveData.
            updateLiveDataRegistration(0, viewModelUser);


            if (viewModelUser != null) {
                // read viewModel.user.getValue()
                viewModelUserGetValue = viewModelUser.getValue();
            }


            // If the view model, its LiveData or the LiveData's value is null, the email stays
            // null and the field is given null text.
            if (viewModelUserGetValue != null) {
                // read viewModel.user.getValue().userEmail
                viewModelUserUserEmail = viewModelUserGetValue.getUserEmail();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This uses the same mask as the read above, so the field is written on every pass
            // that reads the chain again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameEdt, viewModelUserUserEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
