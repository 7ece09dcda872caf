/*
 * Creates typed flags bound to one factory: each create method passes this instance, the flag name
 * and a boxed default to the matching PhenotypeFlag static factory, so all flags made here share
 * one uri, prefix and suffix.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

/**
 * Factory for {@link PhenotypeFlag} instances.
 */
public final class FlagFactory
{
	private final String accountName = null;
	private final boolean cacheEnabled;
	private final boolean trustedFlag;
	/**
	 * uri, prefix and suffix are package-visible, so classes in this package can read them
	 * directly.
	 */
	final Uri uri;
	final String prefix;
	final String suffix;

	public FlagFactory(Uri uri)
	{
		// The public constructor sets the prefix and suffix to empty strings and the account name
		// to null.
		this(null, uri, "", "", false, false);
	}

	private FlagFactory(String accountName, Uri uri, String prefix, String suffix, boolean cacheEnabled, boolean trustedFlag)
	{
		this.uri = uri;
		this.prefix = prefix;
		this.suffix = suffix;
		this.cacheEnabled = false;
		this.trustedFlag = false;
	}

	public final PhenotypeFlag createDoubleFlag(String name, double value)
	{
		return PhenotypeFlag.newDoubleFlag(this, name, value);
	}

	public final PhenotypeFlag createIntFlag(String name, int value)
	{
		return PhenotypeFlag.newIntFlag(this, name, value);
	}

	public final PhenotypeFlag createLongFlag(String name, long value)
	{
		return PhenotypeFlag.newLongFlag(this, name, value);
	}

	public final PhenotypeFlag createStringFlag(String name, String value)
	{
		return PhenotypeFlag.newStringFlag(this, name, value);
	}

	public final PhenotypeFlag createBooleanFlag(String name, boolean value)
	{
		return PhenotypeFlag.newBooleanFlag(this, name, value);
	}
}
