/*
 * Binds one item view of the item_artificial_service_message layout, giving direct access to its
 * left and right message panels, their avatars and texts, and the sender, addressee and
 * system-message views. The inflate overloads build the tree and pass it to bind. bind looks up
 * all nine children in a fixed order and builds the instance only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id. The root must be a LinearLayout,
 * which the cast enforces when the instance is created.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemArtificialServiceMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView addressee;
    @NonNull
    public final ImageView leftAvatar;
    @NonNull
    public final TextView leftMessage;
    @NonNull
    public final RelativeLayout leftPanel;
    /**
     * Typed as CircleImageView while leftAvatar is a plain ImageView, so the layout must use that
     * library class under rightAvatar or bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView rightAvatar;
    @NonNull
    public final TextView rightMessage;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final TextView sender;
    @NonNull
    public final TextView systemMessage;

    /**
     * Private; only bind calls it, after confirming each view is non-null.
     */
    private ItemArtificialServiceMessageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addressee, @NonNull ImageView leftAvatar,
            @NonNull TextView leftMessage, @NonNull RelativeLayout leftPanel,
            @NonNull CircleImageView rightAvatar, @NonNull TextView rightMessage,
            @NonNull RelativeLayout rightPanel, @NonNull TextView sender,
            @NonNull TextView systemMessage) {
        this.rootView = rootView;
        this.addressee = addressee;
        this.leftAvatar = leftAvatar;
        this.leftMessage = leftMessage;
        this.leftPanel = leftPanel;
        this.rightAvatar = rightAvatar;
        this.rightMessage = rightMessage;
        this.rightPanel = rightPanel;
        this.sender = sender;
        this.systemMessage = systemMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArtificialServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArtificialServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root manually when asked, so the returned binding always
        // wraps the item root; a true attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_artificial_service_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArtificialServiceMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any null lookup breaks out with id still set to that lookup's resource, skipping the
        // constructor call.
        missingId: {
            id = R.id.addressee;
            TextView addressee = ViewBindings.findChildViewById(rootView, id);
            if (addressee == null) {
                break missingId;
            }

            id = R.id.leftAvatar;
            ImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (leftAvatar == null) {
                break missingId;
            }

            id = R.id.leftMessage;
            TextView leftMessage = ViewBindings.findChildViewById(rootView, id);
            if (leftMessage == null) {
                break missingId;
            }

            id = R.id.leftPanel;
            RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.rightAvatar;
            CircleImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rightAvatar == null) {
                break missingId;
            }

            id = R.id.rightMessage;
            TextView rightMessage = ViewBindings.findChildViewById(rootView, id);
            if (rightMessage == null) {
                break missingId;
            }

            id = R.id.rightPanel;
            RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.sender;
            TextView sender = ViewBindings.findChildViewById(rootView, id);
            if (sender == null) {
                break missingId;
            }

            id = R.id.systemMessage;
            TextView systemMessage = ViewBindings.findChildViewById(rootView, id);
            if (systemMessage == null) {
                break missingId;
            }

            // The root cast happens only here, after all nine lookups, so a missing child is
            // reported before a wrong root type would raise ClassCastException.
            return new ItemArtificialServiceMessageBinding((LinearLayout) rootView, addressee,
                    leftAvatar, leftMessage, leftPanel, rightAvatar, rightMessage, rightPanel,
                    sender, systemMessage);
        }
        // For example, if leftPanel is absent but the first three views exist, id is
        // R.id.leftPanel and the message names it in package:id/leftPanel form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
