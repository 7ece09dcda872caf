/*
 * Double flag type: parseValue parses the raw string with Double.parseDouble and, when the text is
 * not a number, logs the flag name and text and returns null instead of throwing.
 */
package com.google.android.gms.internal.measurement;

import android.util.Log;

final class DoubleFlag extends PhenotypeFlag
{
	DoubleFlag(FlagFactory factory, String name, Double value)
	{
		super(factory, name, value);
	}

	private Double parseDouble(String raw)
	{
		try
		{
			// Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3"
			// (1000.0) and "NaN".
			return Double.parseDouble(raw);
		}
		catch (NumberFormatException e)
		{
			String flagName = name;
			Log.e("PhenotypeFlag", new StringBuilder(27 + String.valueOf(flagName).length() + String.valueOf(raw).length()).append("Invalid double value for ").append(flagName).append(": ").append(raw).toString());

			return null;
		}
	}

	@Override
	protected final Object parseValue(String raw)
	{
		return parseDouble(raw);
	}
}
