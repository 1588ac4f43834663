package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import com.ixrevan.sns.core.data.listener.SNSCountryPicker.CountryItem;
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A country row: the shown value is the country name, the selected country carries its code. */
public class SNSApplicantDataSelectionCountryFieldView extends SNSApplicantDataInputFieldView {
    /**
     * Must be set before setValue, or no country can be resolved.
     */
    private List<CountryItem> items = Collections.emptyList();
    private CountryItem selectedCountry;
    private Function0<Unit> onCountrySelectedCallback;

    public SNSApplicantDataSelectionCountryFieldView(Context context) {
        super(context, new SNSFlaggedInputLayout(context), true);
    }

    public List<CountryItem> getItems() { return items; }

    public void setItems(List<CountryItem> items) { this.items = items; }

    public CountryItem getSelectedCountry() { return selectedCountry; }

    public Function0<Unit> getOnCountrySelectedCallback() { return onCountrySelectedCallback; }

    public void setOnCountrySelectedCallback(Function0<Unit> callback) { onCountrySelectedCallback = callback; }

    /** Shows the country with this name (or code) and selects it. */
    @Override
    public void setValue(String value) {
        selectedCountry = null;
        for (CountryItem item : items) {
            // Matches by name or code. When several match, the last one wins.
            if (item.getName().equals(value) || item.getCode().equals(value)) selectedCountry = item;
        }
        ((SNSFlaggedInputLayout) inputLayout).setFlag(selectedCountry == null ? null : selectedCountry.getCode(), null);
        // An unmatched value is shown as given, with no flag and no selected country.
        editor.setText(selectedCountry == null ? value : selectedCountry.getName());
    }

    @Override
    protected void onPick() {
        // Names are listed in items order, so the dialog's index maps straight back to the item.
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).getName();
        new AlertDialog.Builder(getContext()).setTitle(getLabel()).setItems(names, (dialog, which) -> {
            // Passes the code so setValue resolves the country. The callback runs after the value
            // is set.
            setValue(items.get(which).getCode());
            if (onCountrySelectedCallback != null) onCountrySelectedCallback.invoke();
        }).show();
    }
}
