package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.widget.RadioButton;
import com.ixrevan.sns.core.widget.SNSRadioGroup;
import com.ixrevan.sns.internal.features.data.model.common.FieldData.MultiSelect.Options.MultiselectOption;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One of [items] as radio buttons; the value and the change callback carry the chosen item's key. */
public class SNSApplicantDataRadioGroupView extends SNSApplicantDataBaseFieldView {
    private final SNSRadioGroup group;
    private List<? extends MultiselectOption> items = Collections.emptyList();
    private MultiselectOption selectedItem;
    private Function1<String, Unit> onSelectionChanged;

    public SNSApplicantDataRadioGroupView(Context context) {
        super(context);
        group = new SNSRadioGroup(context, null);
        content.addView(group);
        group.setOnCheckedChangeListener((g, id) -> {
            // clearCheck reports -1, and ids outside items are ignored, so selectedItem is kept.
            MultiselectOption item = id >= 0 && id < items.size() ? items.get(id) : null;
            // Re-checking the same item, including the check made by setSelectedItem, does not
            // call back.
            if (item == null || item.equals(selectedItem)) return;
            selectedItem = item;
            if (onSelectionChanged != null) onSelectionChanged.invoke(item.getKey());
        });
    }

    public List<? extends MultiselectOption> getItems() { return items; }

    public void setItems(List<? extends MultiselectOption> items) {
        this.items = items;
        group.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // The id is the item's index, which the checked-change listener maps back to the item.
            button.setId(i);
            button.setText(items.get(i).getValue());
            group.addView(button);
        }
    }

    public MultiselectOption getSelectedItem() { return selectedItem; }

    public void setSelectedItem(MultiselectOption item) {
        // Set before check, so the listener sees the same item and stays silent.
        selectedItem = item;
        int index = item == null ? -1 : items.indexOf(item);
        // An item not in items clears the buttons, but selectedItem still holds it.
        if (index < 0) group.clearCheck(); else group.check(index);
    }

    public Function1<String, Unit> getOnSelectionChanged() { return onSelectionChanged; }

    public void setOnSelectionChanged(Function1<String, Unit> callback) { onSelectionChanged = callback; }

    @Override
    public String getValue() { return selectedItem == null ? "" : selectedItem.getKey(); }
}
