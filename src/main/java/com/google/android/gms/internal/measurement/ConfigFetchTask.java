/*
 * Runnable that, when run, asks the measurement service's user property store to put the user
 * properties for the given origin, name and value into the shared AtomicReference, where another
 * thread can read them.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReference;

final class ConfigFetchTask implements Runnable
{
	private final ServiceContainer service;
	private final AtomicReference result;
	private final String origin;
	private final String name;
	private final String value;

	ConfigFetchTask(ServiceContainer service, AtomicReference result, String origin, String name, String value)
	{
		this.service = service;
		this.result = result;
		this.origin = origin;
		this.name = name;
		this.value = value;
	}

	@Override
	public final void run()
	{
		service.measurementService.getUserPropertyStore().getUserProperties(result, origin, name, value);
	}
}
