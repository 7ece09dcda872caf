/*
 * Serializes a list of EventRecord objects into a JSON array string, one object per event holding
 * its name, time, duration and param.
 */
package android.support.g.e.advertising;

import java.util.ArrayList;

import android.support.g.e.event.EventRecord;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventJsonSerializer {

    public static String toJson(ArrayList events) {
        JSONArray arr = new JSONArray();
        try {
            // Each element is cast to EventRecord. Any exception ends the loop, and the items
            // added before it are still returned.
            for (Object event : events) {
                JSONObject item = new JSONObject();
                EventRecord record = (EventRecord) event;
                item.put("event_name", record.getEventName());
                item.put("time", record.getTime());
                item.put("duration", record.getDuration());
                item.put("param", record.getParam());
                arr.put(item);
            }
        } catch (Exception e) {
        }
        return arr.toString();
    }

}
