package cn.com.velsatro.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.socket.StWsManger;
import cn.com.velsatro.util.VFXSdkUtils;

/**
 * Reconnects the quote socket in use when the network comes back after a loss.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Set on any broadcast without a connection. A reconnect happens only on the next connected
     * broadcast after that.
     */
    private boolean lost;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected) {
            lost = true;
        } else if (lost) {
            lost = false;
            // Only one of the two quote sockets is reconnected, chosen by the stored user's login
            // type.
            if (DbManager.getInstance().getUserInfo().isStLogin()) {
                StWsManger.Companion.getInstance().reconnect();
            } else {
                VFXSdkUtils.reconnectionSDKSocket();
            }
        }
    }
}
