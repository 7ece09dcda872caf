package android.support.g.e.advertising;

import java.util.ArrayList;

import android.support.g.e.event.EventRecord;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventJsonSerializer {

    public static String toJson(ArrayList events) {
        JSONArray arr = new JSONArray();
        try {
            for (Object r : events) {
                JSONObject item = new JSONObject();
                EventRecord er = (EventRecord) r;
                item.put("event_name", er.getEventName());
                item.put("time", er.getTime());
                item.put("duration", er.getDuration());
                item.put("param", er.getParam());
                arr.put(item);
            }
        } catch (Exception e) {
        }
        return arr.toString();
    }

}
