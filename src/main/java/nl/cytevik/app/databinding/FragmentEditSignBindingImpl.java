/*
 * Connects the edit-sign layout to an EditSignViewModel and an EditSignFragment event listener.
 * Six LiveData fields of the view model are each watched in their own slot, and a change sets one
 * bit in mDirtyFlags and schedules a rebind. executeBindings then reads only the values whose bits
 * (or the view-model or all-bindings bits) are set and pushes their text into the matching fields.
 * Clicks on six views go through numbered OnClickListener instances into _internalCallbackOnClick,
 * which forwards them to the current listener. Typing in the sign-text field is written back into
 * the view model's signText.
 */
package nl.cytevik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.cytevik.app.generated.callback.OnClickListener;
import nl.cytevik.app.presentation.common.content_widget.ContentFrameLayout;
import nl.cytevik.app.presentation.common.widgets.DropDownInputLayout;
import nl.cytevik.app.presentation.common.widgets.SwitchInputLayout;
import nl.cytevik.app.presentation.sign.models.ProductionDateUiModel;
import nl.cytevik.app.presentation.sign.models.SignAngleUiModel;
import nl.cytevik.app.presentation.sign.models.SignHeightUiModel;
import nl.cytevik.app.presentation.sign.sign_edit.EditSignFragment;
import nl.cytevik.app.presentation.sign.sign_edit.EditSignViewModel;
import nl.cytevik.app.presentation.sign.sign_type.models.SignTypeUiModel;
import nl.cytevik.app.BR;
import nl.cytevik.app.R;

/**
 * Implements OnClickListener.Listener so every click callback created in the constructor reports
 * back here with its numeric source id.
 */
public class FragmentEditSignBindingImpl extends FragmentEditSignBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no sub-bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to the slot that mapBindings fills in the 24-element bindings
        // array. Slots 8 to 23 are found by id, and slots 0 to 7 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(nl.cytevik.app.R.id.signEditContentContainer, 9);
        sViewsWithIds.put(nl.cytevik.app.R.id.signEditContainer, 10);
        sViewsWithIds.put(nl.cytevik.app.R.id.editSignScrollView, 11);
        sViewsWithIds.put(nl.cytevik.app.R.id.signImageView, 12);
        sViewsWithIds.put(nl.cytevik.app.R.id.rvvCodeEdtLayout, 13);
        sViewsWithIds.put(R.id.signSizeEdt, 14);
        sViewsWithIds.put(nl.cytevik.app.R.id.productionDateEdtLayout, 15);
        sViewsWithIds.put(R.id.manufacturerEdt, 16);
        sViewsWithIds.put(R.id.placementEdt, 17);
        sViewsWithIds.put(nl.cytevik.app.R.id.signTextEdtLayout, 18);
        sViewsWithIds.put(nl.cytevik.app.R.id.signBottomHeightEdtLayout, 19);
        sViewsWithIds.put(nl.cytevik.app.R.id.displayAngleEdtLayout, 20);
        sViewsWithIds.put(R.id.carrierTypeEdt, 21);
        sViewsWithIds.put(nl.cytevik.app.R.id.streetNameEdtLayout, 22);
        sViewsWithIds.put(R.id.temporaryEdtLayout, 23);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Kept here rather than in the base class because executeBindings writes into it and its text
     * watcher reads from it.
     */
    @NonNull
    private final TextInputEditText signTextEdt;
    // listeners
    private final View.OnClickListener streetNameCallback;
    /**
     * The six click listeners are built once in the constructor and attached only when the
     * all-bindings flag is processed.
     */
    private final View.OnClickListener rvvCodeCallback;
    private final View.OnClickListener saveCallback;
    private final View.OnClickListener productionDateCallback;
    private final View.OnClickListener signBottomHeightCallback;
    private final View.OnClickListener displayAngleCallback;
    // Writes the edited sign text back into viewModel.signText
    private InverseBindingListener signTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the field as a String after the user edits it.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(signTextEdt);
            EditSignViewModel viewModel = mViewModel;
            // With no view model, or a null signText LiveData, the typed text is dropped without
            // error.
            if (viewModel != null) {
                MutableLiveData<String> viewModelSignText = viewModel.getSignText();
                if (viewModelSignText != null) {
                    viewModelSignText.setValue(callbackArg_0);
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.signText
        flag 1 (0x2L): viewModel.signGroundHeight
        flag 2 (0x4L): viewModel.rvvType
        flag 3 (0x8L): viewModel.signAngle
        flag 4 (0x10L): viewModel.productionDate
        flag 5 (0x20L): viewModel.streetName
        flag 6 (0x40L): eventListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all bindings
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentEditSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 24 views from the inflated root before handing the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentEditSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, matching the six LiveData slots (0 to 5) used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (DropDownInputLayout) bindings[21]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[20]
            , (ScrollView) bindings[11]
            , (DropDownInputLayout) bindings[16]
            , (DropDownInputLayout) bindings[17]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[15]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[13]
            , (TextView) bindings[7]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[19]
            , (LinearLayout) bindings[10]
            , (ContentFrameLayout) bindings[9]
            , (FrameLayout) bindings[12]
            , (DropDownInputLayout) bindings[14]
            , (TextInputLayout) bindings[18]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[22]
            , (SwitchInputLayout) bindings[23]
            , (Toolbar) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that they are held
        // in fields.
        this.displayAngleEdt.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signTextEdt = (TextInputEditText) bindings[3];
        this.signTextEdt.setTag(null);
        this.productionDateEdt.setTag(null);
        this.rvvCodeEdt.setTag(null);
        this.saveButton.setTag(null);
        this.signBottomHeightEdt.setTag(null);
        this.streetNameEdt.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        // listeners
        streetNameCallback = new OnClickListener(this, 5);
        rvvCodeCallback = new OnClickListener(this, 1);
        saveCallback = new OnClickListener(this, 6);
        productionDateCallback = new OnClickListener(this, 2);
        signBottomHeightCallback = new OnClickListener(this, 3);
        displayAngleCallback = new OnClickListener(this, 4);
        // Forces the first executeBindings to do a full pass, which wires listeners and fills
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x100 is included in every mask tested by
                // executeBindings, so each block runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 from setEventListener, which
            // executeBindings itself does not test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        // 1: eventListener
        if (BR.eventListener == variableId) {
            setEventListener((EditSignFragment.Contract.EventListener) variable);
        }
        // 3: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((EditSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable EditSignFragment.Contract.EventListener eventListener) {
        this.mEventListener = eventListener;
        synchronized(this) {
            // No block in executeBindings depends on 0x40: the click handler reads mEventListener
            // at click time, so a new listener works without rewiring views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditSignViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting 0x80 makes every LiveData block re-read its source. 0x80 is part of each
            // per-field mask, such as 0x181 = 0x100 | 0x80 | 0x1 for signText.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slot 0 is signText
        // through slot 5 for streetName. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignGroundHeight((MutableLiveData<SignHeightUiModel>) object, fieldId);
            case 2 :
                return onChangeViewModelRvvType((MutableLiveData<SignTypeUiModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSignAngle((MutableLiveData<SignAngleUiModel>) object, fieldId);
            case 4 :
                return onChangeViewModelProductionDate((MutableLiveData<ProductionDateUiModel>) object, fieldId);
            case 5 :
                return onChangeViewModelStreetName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignText(MutableLiveData<String> viewModelSignText, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData update delivers, marks
        // the field dirty. Any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignGroundHeight(MutableLiveData<SignHeightUiModel> viewModelSignGroundHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRvvType(MutableLiveData<SignTypeUiModel> viewModelRvvType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignAngle(MutableLiveData<SignAngleUiModel> viewModelSignAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductionDate(MutableLiveData<ProductionDateUiModel> viewModelProductionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetName(MutableLiveData<String> viewModelStreetName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditSignViewModel viewModel = mViewModel;
        String viewModelSignTextValue = null;
        String viewModelSignGroundHeightText = null;
        String viewModelRvvTypeValueName = null;
        String viewModelSignAngleText = null;
        String viewModelProductionDateText = null;
        String viewModelStreetNameValue = null;

        // 0x1bf is every flag except 0x40 (0x100 + 0x80 + 0x3f). A pass caused only by a new event
        // listener skips all value reads.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<String> viewModelSignText = null;
                if (viewModel != null) {
                    viewModelSignText = viewModel.getSignText();
                }
                // Re-registers slot 0 against the current view model's LiveData, so replacing the
                // view model moves observation to the new object. Passing null when there is no
                // view model stops observing.
                updateLiveDataRegistration(0, viewModelSignText);
                if (viewModelSignText != null) {
                    viewModelSignTextValue = viewModelSignText.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<SignHeightUiModel> viewModelSignGroundHeight = null;
                if (viewModel != null) {
                    viewModelSignGroundHeight = viewModel.getSignGroundHeight();
                }
                updateLiveDataRegistration(1, viewModelSignGroundHeight);
                SignHeightUiModel viewModelSignGroundHeightValue = null;
                if (viewModelSignGroundHeight != null) {
                    viewModelSignGroundHeightValue = viewModelSignGroundHeight.getValue();
                }
                if (viewModelSignGroundHeightValue != null) {
                    // The displayed height text is produced by the UI model from a Context. A null
                    // LiveData or null value leaves the text null, which clears the field.
                    viewModelSignGroundHeightText = viewModelSignGroundHeightValue.value(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<SignTypeUiModel> viewModelRvvType = null;
                if (viewModel != null) {
                    viewModelRvvType = viewModel.getRvvType();
                }
                // A null sign type, or one whose name is null, shows as empty text in the RVV code
                // field.
                updateLiveDataRegistration(2, viewModelRvvType);
                SignTypeUiModel viewModelRvvTypeValue = null;
                if (viewModelRvvType != null) {
                    viewModelRvvTypeValue = viewModelRvvType.getValue();
                }
                if (viewModelRvvTypeValue != null) {
                    viewModelRvvTypeValueName = viewModelRvvTypeValue.getName();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<SignAngleUiModel> viewModelSignAngle = null;
                if (viewModel != null) {
                    viewModelSignAngle = viewModel.getSignAngle();
                }
                updateLiveDataRegistration(3, viewModelSignAngle);
                SignAngleUiModel viewModelSignAngleValue = null;
                if (viewModelSignAngle != null) {
                    viewModelSignAngleValue = viewModelSignAngle.getValue();
                }
                if (viewModelSignAngleValue != null) {
                    // Like the height, the angle label needs a Context to build its text.
                    viewModelSignAngleText = viewModelSignAngleValue.value(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<ProductionDateUiModel> viewModelProductionDate = null;
                if (viewModel != null) {
                    viewModelProductionDate = viewModel.getProductionDate();
                }
                updateLiveDataRegistration(4, viewModelProductionDate);
                ProductionDateUiModel viewModelProductionDateValue = null;
                if (viewModelProductionDate != null) {
                    viewModelProductionDateValue = viewModelProductionDate.getValue();
                }
                if (viewModelProductionDateValue != null) {
                    viewModelProductionDateText = viewModelProductionDateValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData<String> viewModelStreetName = null;
                if (viewModel != null) {
                    viewModelStreetName = viewModel.getStreetName();
                }
                // Slot 5 follows the same register-then-read order as the other slots, so the
                // observer always points at the LiveData whose value is about to be shown.
                updateLiveDataRegistration(5, viewModelStreetName);
                if (viewModelStreetName != null) {
                    viewModelStreetNameValue = viewModelStreetName.getValue();
                }
            }
        }

        // Listeners and the text watcher are attached only on a full invalidate, never on ordinary
        // value changes, so they are not re-added on every update.
        if ((dirtyFlags & 0x100L) != 0) {
            this.displayAngleEdt.setOnClickListener(displayAngleCallback);
            // Only the after-change hook is used. It fires signTextAttrChanged, which makes the
            // sign text two-way. The adapter's setText skips unchanged text, so the write-back
            // does not echo forever.
            TextViewBindingAdapter.setTextWatcher(this.signTextEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, signTextAttrChanged);
            this.productionDateEdt.setOnClickListener(productionDateCallback);
            this.rvvCodeEdt.setOnClickListener(rvvCodeCallback);
            this.saveButton.setOnClickListener(saveCallback);
            this.signBottomHeightEdt.setOnClickListener(signBottomHeightCallback);
            this.streetNameEdt.setOnClickListener(streetNameCallback);
        }
        // Each field is updated only when its own bit, 0x80 or 0x100 is set. The same mask picks
        // both the read block above and the write here.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.displayAngleEdt, viewModelSignAngleText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.signTextEdt, viewModelSignTextValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.productionDateEdt, viewModelProductionDateText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.rvvCodeEdt, viewModelRvvTypeValueName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.signBottomHeightEdt, viewModelSignGroundHeightText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.streetNameEdt, viewModelStreetNameValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the listener at click time, so the most recent setEventListener call wins. When no
        // listener is set, clicks do nothing.
        EditSignFragment.Contract.EventListener eventListener = mEventListener;

        switch(sourceId) {
            // Source 5 comes from streetNameCallback on the street-name field.
            case 5: {
                if (eventListener != null) {
                    eventListener.onChoiceStreetNameClicked();
                }
                break;
            }
            // Source 1 is the RVV code field, which opens the sign-type choice.
            case 1: {
                if (eventListener != null) {
                    eventListener.onChoiceSignTypeClicked();
                }
                break;
            }
            // Source 6 is the save button.
            case 6: {
                if (eventListener != null) {
                    eventListener.onSaveClicked();
                }
                break;
            }
            case 2: {
                if (eventListener != null) {
                    eventListener.onChoiceSignProductionDateClicked();
                }
                break;
            }
            case 3: {
                if (eventListener != null) {
                    eventListener.onChoiceSignHeightClicked();
                }
                break;
            }
            case 4: {
                if (eventListener != null) {
                    eventListener.onChoiceAngleClicked();
                }
                break;
            }
        }
    }
}
