package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.text.InputType;
import com.ixrevan.sns.core.data.listener.SNSCountryPicker.CountryItem;
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A phone row with the country's flag; the purifier and validator come from the phone kit attached to it. */
public class SNSApplicantDataPhoneFieldView extends SNSApplicantDataInputFieldView {
    private Function1<String, String> phoneNumberPurifier;
    private Function0<Boolean> phoneNumberValidator;
    private Function0<Unit> onClear;
    private CountryItem country;

    public SNSApplicantDataPhoneFieldView(Context context) {
        super(context, new SNSFlaggedInputLayout(context), false);
        editor.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public SNSFlaggedInputLayout getPhoneInputLayout() { return (SNSFlaggedInputLayout) inputLayout; }

    /** The number as the purifier returns it, or the typed text without spaces when there is none. */
    public String getPurePhoneNumber() {
        String value = getValue();
        // Without a purifier, all whitespace is stripped; for example, "+1 555 0100" becomes
        // "+15550100".
        return phoneNumberPurifier != null ? phoneNumberPurifier.invoke(value) : value.replaceAll("\\s", "");
    }

    public Function1<String, String> getPhoneNumberPurifier() { return phoneNumberPurifier; }

    public void setPhoneNumberPurifier(Function1<String, String> purifier) { phoneNumberPurifier = purifier; }

    public Function0<Boolean> getPhoneNumberValidator() { return phoneNumberValidator; }

    public void setPhoneNumberValidator(Function0<Boolean> validator) { phoneNumberValidator = validator; }

    public Function0<Unit> getOnClear() { return onClear; }

    public void setOnClear(Function0<Unit> onClear) { this.onClear = onClear; }

    public CountryItem getCountry() { return country; }

    public void setCountry(CountryItem country) {
        this.country = country;
        // The flag is looked up by country code. A null country clears it.
        getPhoneInputLayout().setFlag(country == null ? null : country.getCode(), null);
    }

    /**
     * With no validator attached, the row counts as valid and never blocks.
     */
    public boolean isValid() { return phoneNumberValidator == null || phoneNumberValidator.invoke(); }

    /** Detaches the phone kit and empties the field before the row is bound again. */
    public void clear() {
        // Runs onClear before the fields are nulled, so the next binding starts without the
        // previous kit's functions.
        if (onClear != null) onClear.invoke();
        onClear = null;
        phoneNumberPurifier = null;
        phoneNumberValidator = null;
        editor.setText("");
    }
}
