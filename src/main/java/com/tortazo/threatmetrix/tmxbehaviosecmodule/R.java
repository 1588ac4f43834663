package com.tortazo.threatmetrix.tmxbehaviosecmodule;

public final class R {

    private R() {
    }

}
