// Stand-in for the report host's connector factory, found through java.util.ServiceLoader.
package com.lanvebex.catrgn.connector.providers;

import com.lanvebex.catrgn.connector.interfaces.IRGNConnector;

import java.util.Set;

public interface ConnectorFactory {

    IRGNConnector create();

    Set<String> getDependencies();

    String getPrefix();
}
