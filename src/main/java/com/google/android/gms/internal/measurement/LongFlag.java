/*
 * Long flag type: parseValue parses the raw string as a long and, when that fails, logs the flag
 * name and text and returns null instead of throwing.
 */
package com.google.android.gms.internal.measurement;

import android.util.Log;

final class LongFlag extends PhenotypeFlag
{
	LongFlag(FlagFactory factory, String name, Long value)
	{
		super(factory, name, value);
	}

	private Long parseLong(String raw)
	{
		try
		{
			// Long.parseLong takes only decimal digits with an optional sign and no whitespace, so
			// "1.5", " 5" or a value beyond Long.MAX_VALUE yields null.
			return Long.parseLong(raw);
		}
		catch (NumberFormatException e)
		{
			String flagName = name;
			Log.e("PhenotypeFlag", new StringBuilder(25 + String.valueOf(flagName).length() + String.valueOf(raw).length()).append("Invalid long value for ").append(flagName).append(": ").append(raw).toString());

			return null;
		}
	}

	@Override
	protected final Object parseValue(String raw)
	{
		return parseLong(raw);
	}
}
