/*
 * Converts a string-keyed map into an org.json JSONObject, recursing so that nested maps become
 * nested objects.
 */
package com.norsano.fnb.staff.service

import org.json.JSONObject

fun getJsonFromMap(map: Map<String, Any>): JSONObject {
  val jsonData = JSONObject()
  for (key in map.keys) {
    var value = map[key]
    // Nested maps become nested JSON objects
    if (value is Map<*, *>) {
      value = getJsonFromMap(value as Map<String, Any>)
    }
    jsonData.put(key, value)
  }
  return jsonData
}
