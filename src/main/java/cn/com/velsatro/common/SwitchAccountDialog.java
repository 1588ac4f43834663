package cn.com.velsatro.common;

import android.content.Context;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.dialog.VFXDialog;

/**
 * Tells a user on an account that cannot trade (IB, mt4State "4") to switch; the switch button
 * reports onCancelButtonListener.
 */
public class SwitchAccountDialog extends VFXDialog {

    public SwitchAccountDialog(Context context) {
        super(context);
        setMsg(context.getString(R.string.switch_account_to_trade));
        setCancelStr(context.getString(R.string.switch_account));
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SwitchAccountDialog setButtonListener(ButtonListener listener) {
        super.setButtonListener(listener);
        return this;
    }

    /**
     * The confirm callback has an empty default, so callers implement only onCancelButtonListener.
     */
    public interface ButtonListener extends VFXDialog.CancelButtonListener {
        @Override
        default void onConfirmButtonListener() {
        }
    }
}
