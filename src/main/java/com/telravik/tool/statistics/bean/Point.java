package com.telravik.tool.statistics.bean;

import org.json.JSONObject;

/**
 * A statistics event and its properties, kept until it can be reported.
 */
public class Point {
    private final String event;
    private final JSONObject js;

    public Point(String event, JSONObject js) {
        this.event = event;
        // Held by reference, not copied: later changes to js show up when the point is reported.
        this.js = js;
    }

    public String getEvent() {
        return event;
    }

    public JSONObject getJs() {
        return js;
    }
}
