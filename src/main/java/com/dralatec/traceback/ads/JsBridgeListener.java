package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Callback contract for changes to a field of a source object: each method receives JSON
 * arguments, an identifier and the source, and the overloads that take a subKey address one entry
 * inside that field.
 */
public interface JsBridgeListener<ID, T> {
	public void setField(JSONObject args, ID id, T source);
	
	public void addField(JSONObject args, ID id, T source);
	public void removeField(JSONObject args, ID id, T source);
	
	public void removeField(JSONObject args, ID id, Object subKey, T source);
	
	public void updateField(JSONObject args, ID id, T source);
	public void updateField(JSONObject args, ID id, Object subKey, T source);
	
	public void appendField(JSONObject args, ID id, T source);
	public void appendField(JSONObject args, ID id, Object subKey, T source);
}
