package cn.com.velsatro.bean.models.eventbus.event;

/**
 * 人工客服推送的消息内容
 */
public class ArtificialServiceEvent {

    private final String content;

    /**
     * The content is stored as given; null is not rejected.
     */
    public ArtificialServiceEvent(String content) {
        this.content = content;
    }
}
