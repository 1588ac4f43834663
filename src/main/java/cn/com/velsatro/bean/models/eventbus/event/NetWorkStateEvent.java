package cn.com.velsatro.bean.models.eventbus.event;

/**
 * 网络状态：0 无网络，1 移动网络，2 WiFi
 */
public class NetWorkStateEvent {

    private final int state;

    /**
     * Any int is accepted; values outside 0 to 2 are not rejected.
     */
    public NetWorkStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
