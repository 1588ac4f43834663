package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSCheckGroup;
import com.ixrevan.sns.core.widget.SNSImageButton;
import com.ixrevan.sns.core.widget.SNSLinkButton;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The attached files (each with a delete button or a progress while loading) and a button to pick another. */
public class SNSApplicantDataFileFieldView extends SNSApplicantDataBaseFieldView {
    /**
     * Applies to the whole field (setState) and to each file (setItemStates).
     */
    public enum State { DEFAULT, LOADING }

    /**
     * getId is what delete reports and what getValue returns. The row shows fileName, or name when
     * fileName is null.
     */
    public static final class Attachment {
        private final String id;
        private final String name;
        private final String fileName;

        public Attachment(String id, String name, String fileName) {
            this.id = id;
            this.name = name;
            this.fileName = fileName;
        }

        public String getId() { return id; }

        public String getName() { return name; }

        public String getFileName() { return fileName; }
    }

    private final SNSCheckGroup list;
    private final SNSLinkButton pickButton;
    private final ProgressBar progress;
    private List<Attachment> files = Collections.emptyList();
    /**
     * Matched to files by index and may be shorter than files. A file with no entry counts as
     * DEFAULT.
     */
    private List<State> itemStates = Collections.emptyList();
    private State state = State.DEFAULT;
    private boolean showPickFile = true;
    private Function0<Unit> pickFileClickListener;
    private Function1<String, Unit> deleteFileClickListener;

    public SNSApplicantDataFileFieldView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        list = new SNSCheckGroup(context, null, 0);
        pickButton = new SNSLinkButton(context);
        progress = new ProgressBar(context);
        column.addView(list);
        column.addView(progress);
        column.addView(pickButton);
        content.addView(column);
        pickButton.setOnClickListener(v -> {
            if (pickFileClickListener != null) pickFileClickListener.invoke();
        });
        render();
    }

    /**
     * Rebuilds every row from scratch, so each setter that changes files or states takes effect at
     * once.
     */
    private void render() {
        list.removeAllViews();
        for (int i = 0; i < files.size(); i++) {
            Attachment file = files.get(i);
            LinearLayout row = new LinearLayout(getContext());
            SNSBodyTextView name = new SNSBodyTextView(getContext());
            name.setText(file.getFileName() != null ? file.getFileName() : file.getName());
            row.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            // A loading file shows a spinner instead of a delete button, so it cannot be deleted
            // mid-load.
            if (i < itemStates.size() && itemStates.get(i) == State.LOADING) {
                row.addView(new ProgressBar(getContext()));
            } else {
                SNSImageButton delete = new SNSImageButton(getContext());
                delete.setImageResource(android.R.drawable.ic_menu_delete);
                // Reads the listener at click time, so setting it after setFiles needs no
                // re-render.
                delete.setOnClickListener(v -> {
                    if (deleteFileClickListener != null) deleteFileClickListener.invoke(file.getId());
                });
                row.addView(delete);
            }
            list.addView(row);
        }
        progress.setVisibility(state == State.LOADING ? VISIBLE : GONE);
        // The pick button hides while the whole field is loading, even if showPickFile is true.
        pickButton.setVisibility(showPickFile && state != State.LOADING ? VISIBLE : GONE);
    }

    public List<Attachment> getFiles() { return files; }

    public void setFiles(List<Attachment> files) {
        // Stored as given. Later changes to the list show only on the next render.
        this.files = files;
        render();
    }

    public boolean getShowPickFile() { return showPickFile; }

    public void setShowPickFile(boolean show) {
        showPickFile = show;
        render();
    }

    public State getState() { return state; }

    public void setState(State state) {
        this.state = state;
        render();
    }

    public List<State> getItemStates() { return itemStates; }

    public void setItemStates(List<State> states) {
        itemStates = states;
        render();
    }

    public CharSequence getPickFileLabel() { return pickButton.getText(); }

    /**
     * Changes only the button text, so no re-render is needed.
     */
    public void setPickFileLabel(CharSequence label) { pickButton.setText(label); }

    public Function0<Unit> getPickFileClickListener() { return pickFileClickListener; }

    public void setPickFileClickListener(Function0<Unit> listener) { pickFileClickListener = listener; }

    public Function1<String, Unit> getDeleteFileClickListener() { return deleteFileClickListener; }

    public void setDeleteFileClickListener(Function1<String, Unit> listener) { deleteFileClickListener = listener; }

    /** Drops the listeners and files when the row is recycled. */
    public void cleanup() {
        pickFileClickListener = null;
        deleteFileClickListener = null;
        // Re-renders with no files, which removes the rows whose delete buttons hold the old
        // attachments.
        setFiles(Collections.emptyList());
    }

    /**
     * Only the first attachment's id is the value. The value is an empty string when there are no
     * files.
     */
    @Override
    public String getValue() { return files.isEmpty() ? "" : files.get(0).getId(); }
}
