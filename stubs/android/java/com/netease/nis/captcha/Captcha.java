// Stand-in for the NetEase captcha service (not reachable here): a local check dialog that the user must confirm; only then does the listener get a passing result with a one-time validate token.
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class Captcha {
    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaConfiguration config = configuration;
        if (config == null) throw new IllegalStateException("Captcha.init was not called");
        CaptchaListener listener = config.listener;
        if (TextUtils.isEmpty(config.captchaId)) {
            if (listener != null) listener.onError(-1, "captcha id is empty");
            return;
        }
        Context context = config.context;
        int theme = config.theme == CaptchaConfiguration.Theme.DARK
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        new AlertDialog.Builder(context, theme)
                .setTitle("Security check")
                .setMessage("Confirm that you are requesting this code.")
                .setCancelable(true)
                .setPositiveButton("I am not a robot", (d, which) -> {
                    if (listener == null) return;
                    listener.onValidate("true", config.captchaId + ":" + UUID.randomUUID(), "");
                    listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onClose(CloseType.USER_CLOSE);
                })
                .show();
        if (listener != null) listener.onReady();
    }
}
