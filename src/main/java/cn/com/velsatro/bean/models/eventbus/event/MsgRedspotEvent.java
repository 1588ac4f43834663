/*
 * Wraps a single int message state given at construction; the class attaches no meaning to
 * particular values.
 */
package cn.com.velsatro.bean.models.eventbus.event;

public class MsgRedspotEvent {

    private int msgState;

    public MsgRedspotEvent(int msgState) {
        this.msgState = msgState;
    }

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }
}
