/*
 * Mutable bean for one recorded event. EventJsonSerializer reads its name, time, duration and
 * param, while type, startTime and extra have only setters in this class.
 */
package android.support.g.e.event;

public class EventRecord {

    private int type;

    private String eventName;

    private long duration;

    private long startTime;

    private String extra;

    /**
     * Serialized under the "time" key and separate from startTime.
     */
    private long time;

    private String param;

    public long getTime() {
        return time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public long getDuration() {
        return duration;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
