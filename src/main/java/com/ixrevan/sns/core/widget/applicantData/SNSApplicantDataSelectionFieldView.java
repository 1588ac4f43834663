package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import com.ixrevan.sns.internal.features.data.model.common.FieldData.MultiSelect.Options.MultiselectOption;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A row whose value is one of [items], chosen from a list dialog; the value is the chosen item's key. */
public class SNSApplicantDataSelectionFieldView extends SNSApplicantDataInputFieldView {
    private List<? extends MultiselectOption> items = Collections.emptyList();
    private MultiselectOption selectedItem;
    private Function0<Unit> onSelectedCallback;

    public SNSApplicantDataSelectionFieldView(Context context) {
        super(context, new com.ixrevan.sns.core.widget.SNSTextInputLayout(context), true);
    }

    public List<? extends MultiselectOption> getItems() { return items; }

    public void setItems(List<? extends MultiselectOption> items) { this.items = items; }

    public MultiselectOption getSelectedItem() { return selectedItem; }

    public void setSelectedItem(MultiselectOption item) {
        selectedItem = item;
        // The field shows the item's display value, while getValue returns its key.
        editor.setText(item == null ? "" : item.getValue());
    }

    public Function0<Unit> getOnSelectedCallback() { return onSelectedCallback; }

    public void setOnSelectedCallback(Function0<Unit> callback) { onSelectedCallback = callback; }

    /**
     * The value is an empty string when nothing is selected.
     */
    @Override
    public String getValue() { return selectedItem == null ? "" : selectedItem.getKey(); }

    @Override
    protected void onPick() {
        CharSequence[] names = new CharSequence[items.size()];
        // Listed in items order, so which indexes items directly.
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).getValue();
        new AlertDialog.Builder(getContext()).setTitle(getLabel()).setItems(names, (dialog, which) -> {
            // Selects the item before the callback, so the callback sees the new value.
            setSelectedItem(items.get(which));
            if (onSelectedCallback != null) onSelectedCallback.invoke();
        }).show();
    }
}
