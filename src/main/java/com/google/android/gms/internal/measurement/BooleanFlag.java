/*
 * Boolean flag type: parseValue turns a raw string into true or false by matching it against the
 * shared true and false patterns, and logs the flag name and text and returns null when neither
 * matches.
 */
package com.google.android.gms.internal.measurement;

import android.util.Log;

final class BooleanFlag extends PhenotypeFlag
{
	BooleanFlag(FlagFactory factory, String name, Boolean value)
	{
		super(factory, name, value);
	}

	@Override
	protected final Object parseValue(String value)
	{
		// The true pattern is tried first, so text matching both patterns yields true.
		if (BooleanPatterns.truePattern.matcher(value).matches())
			return true;

		if (BooleanPatterns.falsePattern.matcher(value).matches())
			return false;

		String flagName = this.name;
		Log.e("PhenotypeFlag", new StringBuilder(28 + String.valueOf(flagName).length() + String.valueOf(value).length()).append("Invalid boolean value for ").append(flagName).append(": ").append(value).toString());

		return null;
    }
}
