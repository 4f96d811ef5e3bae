/*
 * Contract for turning a JSON object, read with an AdHub, into an AdConfig; parsing may throw
 * JSONException.
 */
package config;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.AdHub;

public interface ConfigParser
{
    public AdConfig parse(AdHub hub, JSONObject obj) throws JSONException;
}
