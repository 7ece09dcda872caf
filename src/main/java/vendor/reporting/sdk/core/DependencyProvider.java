/*
 * Declares one method that returns a collection of dependencies.
 */
package vendor.reporting.sdk.core;

import java.util.Collection;

public interface DependencyProvider {
    Collection getDependencies();
}
