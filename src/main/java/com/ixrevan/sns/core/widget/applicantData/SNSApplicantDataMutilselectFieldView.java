package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.widget.CheckBox;
import com.ixrevan.sns.core.widget.SNSCheckGroup;
import com.ixrevan.sns.internal.features.data.model.common.FieldData.MultiSelect.Options.MultiselectOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Any number of [items] as check boxes. */
public class SNSApplicantDataMutilselectFieldView extends SNSApplicantDataBaseFieldView {
    private final SNSCheckGroup group;
    private List<? extends MultiselectOption> items = Collections.emptyList();
    private final List<MultiselectOption> selectedItems = new ArrayList<>();
    private Function0<Unit> onSelectionChanged;
    private boolean grouped;
    private boolean applying;

    public SNSApplicantDataMutilselectFieldView(Context context) {
        super(context);
        group = new SNSCheckGroup(context, null, 0);
        content.addView(group);
    }

    public List<? extends MultiselectOption> getItems() { return items; }

    public void setItems(List<? extends MultiselectOption> items) {
        this.items = items;
        group.removeAllViews();
        for (MultiselectOption item : items) {
            CheckBox box = new CheckBox(getContext());
            box.setText(item.getValue());
            box.setChecked(selectedItems.contains(item));
            box.setOnCheckedChangeListener((b, checked) -> {
                if (applying) return;
                if (checked) selectedItems.add(item); else selectedItems.remove(item);
                if (onSelectionChanged != null) onSelectionChanged.invoke();
            });
            group.addView(box);
        }
    }

    public List<MultiselectOption> getSelectedItems() { return new ArrayList<>(selectedItems); }

    public void setSelectedItems(List<? extends MultiselectOption> selected) {
        applying = true;
        selectedItems.clear();
        selectedItems.addAll(selected);
        for (int i = 0; i < items.size(); i++) ((CheckBox) group.getChildAt(i)).setChecked(selected.contains(items.get(i)));
        applying = false;
    }

    public Function0<Unit> getOnSelectionChanged() { return onSelectionChanged; }

    public void setOnSelectionChanged(Function0<Unit> callback) { onSelectionChanged = callback; }

    public boolean getGrouped() { return grouped; }

    /** Grouped options sit in a bordered box. */
    public void setGrouped(boolean grouped) {
        this.grouped = grouped;
        int pad = grouped ? (int) (8 * getResources().getDisplayMetrics().density) : 0;
        group.setPadding(pad, pad, pad, pad);
    }
}
