/*
 * Keeps the views of one language row and binds only the name; the level text and both buttons are
 * left for the adapter to set directly. A single dirty flag stands in for a bit mask: any change
 * sets it and requests a rebind, and executeBindings clears it and writes the name. Nothing
 * observable is watched, so the name changes only through setLanguageName or setVariable.
 */
package languages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stepstone.feature.profile.R;

/**
 * Data binding of languages_item, one row of the language list: the bound language name, and the
 * level, edit and remove views that the adapter fills.
 */
public class ItemLanguageBinding extends ViewDataBinding {

    public final TextView languagesLanguageName;

    public final TextView languageLevel;

    public final Button languagesEditButton;

    public final Button languagesRemoveButton;

    /**
     * Null shows an empty name, since TextView.setText takes null as empty text.
     */
    protected String mLanguageName;

    /**
     * True from the start so the first pending binding writes the name.
     */
    private boolean dirty = true;

    /**
     * Zero local fields, because this binding observes nothing.
     */
    protected ItemLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        languagesLanguageName = root.findViewById(R.id.languagesLanguageName);
        languageLevel = root.findViewById(R.id.languageLevel);
        languagesEditButton = root.findViewById(R.id.languagesEditButton);
        languagesRemoveButton = root.findViewById(R.id.languagesRemoveButton);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but the row is not attached here; it is added only
        // when asked, since a RecyclerView attaches its rows itself.
        View root = inflater.inflate(R.layout.languages_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemLanguageBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public void setLanguageName(String languageName) {
        mLanguageName = languageName;
        invalidateAll();
    }

    public String getLanguageName() {
        return mLanguageName;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, so any String, or null, is taken as the language name; null
        // clears it.
        if (variable == null || variable instanceof String) {
            setLanguageName((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        languagesLanguageName.setText(mLanguageName);
    }
}
