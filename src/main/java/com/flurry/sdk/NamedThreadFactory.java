package com.flurry.sdk;

import java.util.concurrent.ThreadFactory;

/**
 * Gives the pool's threads the executor's name.
 */
final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread of the factory gets the same name.
        return new Thread(runnable, this.name);
    }
}
