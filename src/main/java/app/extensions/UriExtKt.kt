/*
 * Case-insensitive query-parameter lookup and regex matching on URIs.
 */
package app.extensions

import android.net.Uri
import java.util.Locale
import java.util.regex.Pattern

fun Uri.getQueryParamIgnoreCase(key: String): String? {
	// A fixed locale keeps uppercasing independent of the device locale; the first matching name
	// wins.
	val upKey = key.uppercase(Locale.UK)
	for (queryParameterName in queryParameterNames) {
		val queryUpValue = queryParameterName.uppercase(Locale.UK)
		if (queryUpValue == upKey) {
			return getQueryParameter(queryParameterName)
		}
	}
	return null
}

fun Uri.hasQueryParamIgnoreCase(key: String): Boolean {
	val upKey = key.uppercase(Locale.UK)

	return queryParameterNames.any { queryParameterName ->
		val queryUpValue = queryParameterName.uppercase(Locale.UK)
		queryUpValue == upKey
	}
}

fun Uri?.matchesRegex(regexString:String) : Boolean {
   // find() accepts a match anywhere in the URI string; a null URI gives false.
   return this != null && Pattern.compile(regexString).matcher(this.toString()).find()
}
