// Stand-in for Firebase Cloud Messaging's topic operation: the topic to subscribe to.
package d.c.d.v;

public final class j {
    public final String topic;

    public j(String topic) {
        this.topic = topic;
    }
}
