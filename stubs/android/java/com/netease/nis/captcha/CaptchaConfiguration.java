// Stand-in for the NetEase captcha's CaptchaConfiguration: captcha id, theme, listener and the screen to show the check on.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum Theme {
        LIGHT, DARK
    }

    final Context context;
    final String captchaId;
    final Theme theme;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder b, Context context) {
        this.context = context;
        this.captchaId = b.captchaId;
        this.theme = b.theme;
        this.listener = b.listener;
    }

    public static class Builder {
        private String captchaId;
        private Theme theme = Theme.LIGHT;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
